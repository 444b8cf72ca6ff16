/*
 * Binds one SkinEntity to a skin item layout: the entity's favorite flag drives the check box, and
 * the entity itself is handed to Glide as the image model. setEntity and invalidateAll set bits in
 * dirtyFlags and call requestRebind. executeBindings takes and clears those bits under the lock,
 * and reapplies both the check state and the image when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;

public class SkinItemBinding extends SkinItemBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the card is found by id, in slot 3; the image (slot 1) and check box (slot 2) come
        // from binding tags and slot 0 is the root, so mapBindings asks for 4 slots.
        viewIdMap.put(R.id.card, 3);
    }



    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    public long dirtyFlags = -1;

    public SkinItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4,
                null, viewIdMap));
    }

    private SkinItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The card from slot 3 and the check box from slot 2 go to the base class in its parameter
        // order.
        super(_bindingComponent, _root, 0,
                (CardView) _bindings[3],
                (CheckBox) _bindings[2]);
        this.favoriteCheck.setTag(null);
        this.root = (ConstraintLayout) _bindings[0];
        this.root.setTag(null);
        this.image = (AppCompatImageView) _bindings[1];
        this.image.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starting at 0x2 makes the first executeBindings set the check box and load the image
            // even when no entity has been set.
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
            case 1 : {
                setEntity((SkinEntity) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEntity(@Nullable SkinEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed; OR keeps a pending full rebind, e.g. 0x2 | 0x1
            // = 0x3.
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable routes to setEntity.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock so a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults to false, so a null entity leaves the check box unchecked.
        boolean entityIsFavoriteJavaLangObjectNull = false;
        SkinEntity entity = this.entity;

        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.isFavorite()
                    entityIsFavoriteJavaLangObjectNull = entity.isFavorite();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // only touch the check box when its state actually changes
            if (this.favoriteCheck.isChecked() != entityIsFavoriteJavaLangObjectNull) {
                this.favoriteCheck.setChecked(entityIsFavoriteJavaLangObjectNull);
            }
            // The whole entity, not one of its fields, is the load model, and it is reloaded
            // whenever either bit is set, even if only the favorite state changed.
            Glide.with(this.image.getContext()).load(entity).into(this.image);
        }
    }
}
