/*
 * Lets Glide pick up the app's configuration: each Glide hook forwards to one GlideCustomModule
 * built in the constructor, and request managers come from SkinRequestManager's constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import app.skin.glide.SkinRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.lanrorex.unicornsknis.utils.p2d.GlideCustomModule;

import java.util.Collections;
import java.util.Set;

/**
 * The join Glide's annotation processor would generate: Glide finds this class by name and builds it
 * with the application context, and it hands on GlideCustomModule and SkinRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public final GlideCustomModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideCustomModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Both this call and registerComponents go to the same module instance kept in
        // appGlideModule.
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whether Glide also scans the manifest for modules is left to the custom module.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no module class.
        return Collections.emptySet();
    }

    /**
     * Every RequestManager that Glide hands out is a SkinRequestManager.
     */
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference is the factory, so SkinRequestManager's constructor parameters
        // must match what RequestManagerFactory passes.
        return SkinRequestManager::new;
    }
}
