/*
 * Abstract binding base for a skin item layout, keeping the card and favorite check box as final
 * fields plus the SkinEntity that subclasses bind through setEntity.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.unicornsknis.data.entities.SkinEntity;

public abstract class SkinItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final CheckBox favoriteCheck;

    /**
     * Public and non-final: the subclass's setEntity writes it and its executeBindings reads it.
     */
    public SkinEntity entity;

    public SkinItemBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , int _localFieldCount, @NonNull CardView card, @NonNull CheckBox favoriteCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.favoriteCheck = favoriteCheck;
    }

    public abstract void setEntity(@Nullable SkinEntity entity);
}
