/*
 * Base for list screens that add an empty-state TextView to the list, banner container and
 * toolbar. The app bar and its image are received but not kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListWithTitleBindingBase extends ViewDataBinding {
    public final LinearLayout bannerContainer;
    public final RecyclerView dataList;
    public final TextView empty;
    public final Toolbar toolbar;

    /**
     * Stores four of the six views; appBarImage and appbar go unused here.
     */
    public ListWithTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView appBarImage, AppBarLayout appbar, LinearLayout bannerContainer, RecyclerView dataList, TextView empty, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.dataList = dataList;
        this.empty = empty;
        this.toolbar = toolbar;
    }
}
