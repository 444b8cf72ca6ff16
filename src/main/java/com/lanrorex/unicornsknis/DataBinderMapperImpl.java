/*
 * Maps this app's layout resources to their generated view binding classes for the data binding
 * library. The single-view getDataBinder turns a layout resource id into a small index through
 * layoutIds, checks that the root view's tag matches the expected "layout/<name>_0" string, and
 * builds the matching binding. getLayoutId goes the other way, from a tag string to a resource id,
 * through the lazily built InnerLayoutIdLookup map. Layouts not registered here give null or 0, so
 * the data binding framework can ask other mappers, such as the one collectDependencies returns.
 */
package com.lanrorex.unicornsknis;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppBarBinding;
import app.databinding.ButtonsBinding;
import app.databinding.CollectionItemBinding;
import app.databinding.ContainerBinding;
import app.databinding.DataListBinding;
import app.databinding.EmptyListBinding;
import app.databinding.HomeBinding;
import app.databinding.NativeAdItemBinding;
import app.databinding.PreviewBinding;
import app.databinding.SkinDetailBinding;
import app.databinding.SkinItemBinding;
import app.databinding.SplashBinding;
import app.databinding.TimerListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads 0 as "not
     * one of this app's layouts".
     */
    public static final SparseIntArray layoutIds;

    static {
        // Each layout gets a number from 1 to 13, and getDataBinder switches on that number. Keep
        // the numbers unique and in step with the switch cases; the capacity of 13 matches the
        // count.
        layoutIds = new SparseIntArray(13);
        layoutIds.put(R.layout.activity_fullscreen_preview, 1);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_how_to_use, 2);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_main, 3);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_our_collections, 4);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_preview, 5);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_skins_grid, 6);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_splash, 7);
        DataBinderMapperImpl.layoutIds.put(R.layout.activity_welcome, 8);
        DataBinderMapperImpl.layoutIds.put(R.layout.download_dialog, 9);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_collection_item, 10);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_horizontal_data, 11);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_native_ad, 12);
        DataBinderMapperImpl.layoutIds.put(R.layout.view_skin_item, 13);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 because exactly one dependency is added: the data binding library's base
        // adapters mapper, which the framework can consult for layouts this mapper does not know.
        final ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        // Example: R.layout.activity_main maps to 3 and reaches case 3; an unregistered resource
        // id maps to 0, skips the whole block and returns null.
        final int value = DataBinderMapperImpl.layoutIds.get(layoutId);
        if (value > 0) {
            // Each layout's expected tag is "layout/" plus the layout file name plus "_0", and
            // must equal the key used for it in InnerLayoutIdLookup.
            final Object tag = view.getTag();
            if (tag != null) {
                // Binding class names do not follow the layout names (view_horizontal_data builds
                // TimerListBinding, download_dialog builds ButtonsBinding), so when a layout
                // changes, update its number, its case, its tag string and its class together.
                switch (value) {
                    case 13: {
                        if ("layout/view_skin_item_0".equals(tag)) {
                            return new SkinItemBinding(component, view);
                        }
                        // A registered layout with the wrong tag throws rather than returning
                        // null; for example, a view tagged "layout/view_native_ad_0" passed with
                        // view_skin_item's id ends here.
                        throw new IllegalArgumentException("The tag for view_skin_item is invalid. Received: " + tag);
                    }
                    case 12: {
                        if ("layout/view_native_ad_0".equals(tag)) {
                            return new NativeAdItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_native_ad is invalid. Received: " + tag);
                    }
                    case 11: {
                        if ("layout/view_horizontal_data_0".equals(tag)) {
                            return new TimerListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_horizontal_data is invalid. Received: " + tag);
                    }
                    case 10: {
                        if ("layout/view_collection_item_0".equals(tag)) {
                            return new CollectionItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_collection_item is invalid. Received: " + tag);
                    }
                    case 9: {
                        if ("layout/download_dialog_0".equals(tag)) {
                            return new ButtonsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
                    }
                    case 8: {
                        if ("layout/activity_welcome_0".equals(tag)) {
                            return new SplashBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                    }
                    case 7: {
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new ContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    }
                    case 6: {
                        if ("layout/activity_skins_grid_0".equals(tag)) {
                            return new EmptyListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_skins_grid is invalid. Received: " + tag);
                    }
                    case 5: {
                        if ("layout/activity_preview_0".equals(tag)) {
                            return new SkinDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
                    }
                    case 4: {
                        if ("layout/activity_our_collections_0".equals(tag)) {
                            return new DataListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_our_collections is invalid. Received: " + tag);
                    }
                    case 3: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new HomeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    case 2: {
                        if ("layout/activity_how_to_use_0".equals(tag)) {
                            return new AppBarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_how_to_use is invalid. Received: " + tag);
                    }
                    case 1: {
                        if ("layout/activity_fullscreen_preview_0".equals(tag)) {
                            return new PreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_fullscreen_preview is invalid. Received: " + tag);
                    }
                }
            }
            else {
                // A registered layout whose root view has no tag is an error; an unregistered
                // layout never reaches this check.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached when the layout id is not in layoutIds, leaving the binding to another mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] array, final int layoutId) {
        if (array != null && array.length != 0) {
            final int value = DataBinderMapperImpl.layoutIds.get(layoutId);
            if (value > 0 && array[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The first call here loads InnerLayoutIdLookup and fills its map. Example:
        // "layout/activity_main_0" gives R.layout.activity_main; any other string, even one with a
        // different suffix such as "_1", gives 0.
        final Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(final int localId) {
        // The app has no BR class, so no variable id has a name.
        return null;
    }

    /**
     * Holder class, so the tag map is built only when getLayoutId first needs it; its 13 keys must
     * stay the same as the tags checked in getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(13);

        static {
            sKeys.put("layout/activity_fullscreen_preview_0", R.layout.activity_fullscreen_preview);
            sKeys.put("layout/activity_how_to_use_0", R.layout.activity_how_to_use);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_our_collections_0", R.layout.activity_our_collections);
            sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
            sKeys.put("layout/activity_skins_grid_0", R.layout.activity_skins_grid);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/download_dialog_0", R.layout.download_dialog);
            sKeys.put("layout/view_collection_item_0", R.layout.view_collection_item);
            sKeys.put("layout/view_horizontal_data_0", R.layout.view_horizontal_data);
            sKeys.put("layout/view_native_ad_0", R.layout.view_native_ad);
            sKeys.put("layout/view_skin_item_0", R.layout.view_skin_item);
        }
    }
}
