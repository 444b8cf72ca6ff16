/*
 * Turns a list of items into data-bound cards in a RecyclerView. A subclass supplies the layout,
 * puts an item into its binding and names the card view. This base inflates each card, widens it
 * when fillWidth is set, binds it and sends clicks to onClick with the bound item. items is read
 * on every count and bind, so whoever fills it must notify the adapter after each change.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Common base of the home and grid adapters: one data-bound card per item of items, and a click on
 * a card hands its item to the click function. Callers refill items and notify the adapter.
 */
public abstract class SectionAdapter<T> extends RecyclerView.Adapter<SectionAdapter.Holder> {
    public final ArrayList<T> items = new ArrayList<>();
    /**
     * true in the grids and the collections list, where a card fills its column; false in the home
     * rows, where the card keeps the layout's own width.
     */
    public final boolean fillWidth;
    public final Function1<? super T, ?> onClick;
    public final int layoutId;

    public SectionAdapter(int layoutId, boolean fillWidth, Function1<? super T, ?> onClick) {
        this.layoutId = layoutId;
        this.fillWidth = fillWidth;
        this.onClick = onClick;
    }

    public abstract void bind(ViewDataBinding binding, T item);

    public abstract View card(ViewDataBinding binding);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the root layout params of the
        // parent's type, so getLayoutParams() below is not null; RecyclerView adds the view
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        if (fillWidth) {
            binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Widening only the root would leave the card at its layout width inside a full-width
            // row, so both get MATCH_PARENT.
            card(binding).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final T item = items.get(position);
        bind(holder.binding, item);
        // Bound at once, so the card shows its item before the next frame.
        holder.binding.executePendingBindings();
        // A fresh listener on each bind captures this bind's item, so a recycled holder reports
        // the item it now shows rather than the one it held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.invoke(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
