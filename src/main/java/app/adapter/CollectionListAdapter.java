/*
 * Adapts collection entities into cards for the shared section adapter. The base class inflates
 * and sizes each card, and the two overrides below hand it the entity to show and the card view to
 * widen.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.CollectionBindingBase;

import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.data.entities.CollectionEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Collection cards (view_collection_item); the binding loads the collection's image from assets.
 */
public final class CollectionListAdapter extends SectionAdapter<CollectionEntity> {

    public CollectionListAdapter(boolean fillWidth, Function1<? super CollectionEntity, ?> onClick) {
        super(R.layout.view_collection_item, fillWidth, onClick);
    }

    /**
     * The cast needs view_collection_item's binding to be a CollectionBindingBase; a different
     * layout would fail here with ClassCastException.
     */
    @Override
    public void bind(ViewDataBinding binding, CollectionEntity item) {
        ((CollectionBindingBase) binding).setCollection(item);
    }

    @Override
    public View card(ViewDataBinding binding) {
        return ((CollectionBindingBase) binding).card;
    }
}
