/*
 * Binds one CollectionEntity to an item layout by loading the entity's image path from the app's
 * assets into the image view with Glide. The constructor maps the layout's views into slots and
 * gives the card to the superclass, which also holds the collection field this class writes and
 * reads. setCollection and invalidateAll set bits in dirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the same lock, and reloads the image
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.data.entities.CollectionEntity;

public class CollectionItemBinding extends CollectionBindingBase {

    /**
     * Maps the card's view id to slot 2 of the array mapBindings returns. The image in slot 1 is
     * found through its binding tag instead, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.card, 2);
    }

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    public long dirtyFlags = -1;

    public CollectionItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Asks for 3 slots, one more than the highest index used, which is 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3,
                null, viewIdMap));
    }

    private CollectionItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0,
                (CardView) _bindings[2]);
        this.root = (ConstraintLayout) _bindings[0];
        // Clears the binding tag the layout used to mark this view during mapping.
        this.root.setTag(null);
        this.image = (AppCompatImageView) _bindings[1];
        this.image.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 means a full rebind, so the first executeBindings loads an image even if no
            // collection was ever set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Any other id returns false so the caller knows this binding has no such variable;
            // for id 1, a value that is not a CollectionEntity fails the cast.
            case 1 : {
                setCollection((CollectionEntity) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passes 0 local fields.
        return false;
    }

    @Override
    public void setCollection(@Nullable CollectionEntity Collection) {
        this.collection = Collection;
        synchronized(this) {
            // Bit 0x1 marks the collection as changed; OR keeps a pending full rebind, e.g. 0x2 |
            // 0x1 = 0x3.
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable routes to setCollection.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets its bit
        // again and triggers another pass, instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String collectionImage = null;
        CollectionEntity collection = this.collection;

        // Mask 0x3 covers both bits, so a collection change (0x1) and a full invalidate (0x2) both
        // lead to a reload.
        if ((dirtyFlags & 0x3L) != 0) {



                if (collection != null) {
                    // read collection.image
                    collectionImage = collection.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // asset paths are relative to the asset folder
            if (collectionImage != null && collectionImage.startsWith("/")) {
                collectionImage = collectionImage.substring(1);
            }
            Glide.with(this.image.getContext()).load("file:///android_asset/" + collectionImage).into(this.image);
        }
    }
}
