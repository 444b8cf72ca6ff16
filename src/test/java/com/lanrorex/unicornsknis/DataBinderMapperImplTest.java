/*
 * Inflates each app layout through DataBindingUtil and checks which generated binding class it
 * gets. It then calls DataBinderMapperImpl directly with untagged, mismatched and unknown tags.
 * The layouts and bindings arrays are matched by index, and tearDown clears the app's statics.
 */
package com.lanrorex.unicornsknis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.*;

/** Each layout gets its binding by tag through DataBindingUtil; wrong, missing or unknown tags. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    /**
     * The app theme is applied so layouts that use theme attributes can inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayoutGetsItsBindingThroughDataBindingUtil() {
        // Binding class names do not echo layout names (activity_main gets HomeBinding), so the
        // two arrays must stay aligned entry by entry.
        int[] layouts = {R.layout.activity_fullscreen_preview, R.layout.activity_how_to_use, R.layout.activity_main,
                R.layout.activity_our_collections, R.layout.activity_preview, R.layout.activity_skins_grid,
                R.layout.activity_splash, R.layout.activity_welcome, R.layout.download_dialog,
                R.layout.view_collection_item, R.layout.view_horizontal_data, R.layout.view_native_ad, R.layout.view_skin_item};
        Class<?>[] bindings = {PreviewBinding.class, AppBarBinding.class, HomeBinding.class, DataListBinding.class,
                SkinDetailBinding.class, EmptyListBinding.class, ContainerBinding.class, SplashBinding.class,
                ButtonsBinding.class, CollectionItemBinding.class, TimerListBinding.class, NativeAdItemBinding.class,
                SkinItemBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            // Passing a parent with attach false gives the root layout params without adding it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], new FrameLayout(inflater.getContext()), false);
            assertSame(bindings[i], binding.getClass());
            // The binding is kept on its root view, so looking it up from the root returns the
            // same object.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The first pass runs before any variable is set.
            binding.executePendingBindings();
        }
        // A view inflated without the binding is bound by its tag, which getLayoutId maps back.
        assertSame(ButtonsBinding.class, DataBindingUtil.bind(inflater.inflate(R.layout.download_dialog, null)).getClass());
    }

    @Test
    public void wrongMissingOrUnknownTags() {
        View view = new View(inflater.getContext());
        // An untagged view fails with exactly this message.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.view_skin_item)).getMessage());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.view_skin_item));
        view.setTag("layout/view_native_ad_0");
        // A tag from another layout than the requested ID is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.view_skin_item));
        // A layout from a library rather than the app has no binder, so null comes back.
        assertNull(mapper.getDataBinder(null, view, R.layout.abc_action_bar_title_item));
        // The array form has no binder for view_native_ad and returns null.
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.view_native_ad));
        // Tags end in "_0"; without that suffix, or with null, getLayoutId returns 0.
        assertEquals(R.layout.view_skin_item, mapper.getLayoutId("layout/view_skin_item_0"));
        assertEquals(0, mapper.getLayoutId("layout/view_skin_item"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
