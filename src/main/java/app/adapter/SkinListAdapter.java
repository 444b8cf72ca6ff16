/*
 * Adapts skin entities into cards for the shared section adapter, which inflates view_skin_item,
 * widens the card view named here and binds each entity through the overrides.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.SkinItemBaseBinding;

import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Skin cards (view_skin_item); the binding loads the skin's front picture through Glide.
 */
public final class SkinListAdapter extends SectionAdapter<SkinEntity> {

    public SkinListAdapter(boolean fillWidth, Function1<? super SkinEntity, ?> onClick) {
        super(R.layout.view_skin_item, fillWidth, onClick);
    }

    /**
     * The cast needs view_skin_item's binding to be a SkinItemBaseBinding; a different layout
     * would fail here with ClassCastException.
     */
    @Override
    public void bind(ViewDataBinding binding, SkinEntity item) {
        ((SkinItemBaseBinding) binding).setEntity(item);
    }

    @Override
    public View card(ViewDataBinding binding) {
        return ((SkinItemBaseBinding) binding).card;
    }
}
