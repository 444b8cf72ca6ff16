package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the four views of a titled list layout. Subclasses pass them in this constructor's order;
 * swapping two of the TextView arguments still compiles but binds the wrong view.
 */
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
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.timerText = timerText;
        this.title = title;
        this.viewAll = viewAll;
    }

    public static final int viewIdMap = 0;
}
