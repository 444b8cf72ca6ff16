package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Exposes only the toolbar; the image and app bar passed in are not kept.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;

    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView appBarImage, AppBarLayout appbar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
