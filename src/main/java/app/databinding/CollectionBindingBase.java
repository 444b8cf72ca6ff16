/*
 * Base for a card item binding that keeps its CardView and a mutable collection field that
 * subclasses fill through setCollection.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.unicornsknis.data.entities.CollectionEntity;

public abstract class CollectionBindingBase extends ViewDataBinding {
    public final CardView card;
    public CollectionEntity collection;

    public CollectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    /**
     * Subclasses implement this; the shown base never writes the collection field itself.
     */
    public abstract void setCollection(CollectionEntity collection);
}
