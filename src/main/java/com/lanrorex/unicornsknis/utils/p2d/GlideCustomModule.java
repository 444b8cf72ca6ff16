/*
 * Adds a Glide loader that turns SkinEntity objects into bitmaps, so Glide can load skin entities
 * directly.
 */
package com.lanrorex.unicornsknis.utils.p2d;

import android.content.Context;
import android.graphics.Bitmap;

import app.skin.glide.SkinModelLoader;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public class GlideCustomModule extends AppGlideModule {
    /**
     * append places the loader after any loaders already registered for the same types; the
     * factory builds each SkinModelLoader with the context given here.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Loads SkinEntity models as bitmaps
        registry.append(SkinEntity.class, Bitmap.class, new SkinModelLoader.Factory(context));
    }
}
