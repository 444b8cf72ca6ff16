/*
 * Base for list screens that keeps the banner container, the RecyclerView and the toolbar. The app
 * bar and its image are passed in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListBindingBase extends ViewDataBinding {
    public final LinearLayout bannerContainer;
    public final RecyclerView dataList;
    public final Toolbar toolbar;

    /**
     * Only three of the five views are kept; appBarImage and appbar are dropped after the super
     * call.
     */
    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView appBarImage, AppBarLayout appbar, LinearLayout bannerContainer, RecyclerView dataList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.dataList = dataList;
        this.toolbar = toolbar;
    }
}
