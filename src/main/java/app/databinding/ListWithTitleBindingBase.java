package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the list layout with an empty-state text. It keeps the banner, list, empty view and
 * toolbar, and does not store the app bar views.
 */
public abstract class ListWithTitleBindingBase extends ViewDataBinding {
    public final LinearLayout bannerContainer;
    public final RecyclerView dataList;
    public final TextView empty;
    public final Toolbar toolbar;

    public ListWithTitleBindingBase(Object obj, View view, int i, ImageView imageView, AppBarLayout appBarLayout, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, Toolbar toolbar) {
        super(obj, view, i);
        this.bannerContainer = linearLayout;
        this.dataList = recyclerView;
        this.empty = textView;
        this.toolbar = toolbar;
    }
}
