/*
 * Abstract binding base for a layout with a RecyclerView and three TextViews; subclasses find the
 * four views and pass them in, and this class keeps them in final fields for callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.unicornsknis.R;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dataList;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView viewAll;

    public ListBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView dataList, @NonNull TextView timerText, @NonNull TextView title
        , @NonNull TextView viewAll) {
        // _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.timerText = timerText;
        this.title = title;
        this.viewAll = viewAll;
    }

    public static final int viewIdMap = 0;

    /**
     * Inflates view_horizontal_data; the mapper binds it as a TimerListBinding.
     */
    @NonNull
    public static ListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal with the default component returns whatever binding class the mapper
        // registers for this layout, typed as ListBaseBinding, so callers see only the base
        // fields.
        return ViewDataBinding.<ListBaseBinding>inflateInternal(inflater, R.layout.view_horizontal_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
