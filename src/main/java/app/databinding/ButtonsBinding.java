/*
 * Binds a layout rooted in a ConstraintLayout that holds a button row, two buttons and a banner
 * card, with no variables or expressions. The public constructor maps views by the ids in
 * sViewsWithIds. The private constructor hands slots 1 to 4 to ButtonsBindingBase, keeps slot 0 as
 * root, tags the view with this binding and requests a rebind. The dirty flags are guarded by this
 * object's lock: the constructor and invalidateAll() set them to 1, and executeBindings() resets
 * them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.unicornsknis.R;

public class ButtonsBinding extends ButtonsBindingBase {
    /**
     * Maps each view id to its slot; slot 0 is the root, so the four ids use slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 1);
        sViewsWithIds.put(R.id.btn_in_gallery, 2);
        sViewsWithIds.put(R.id.btn_in_game, 3);
        sViewsWithIds.put(R.id.banner_container, 4);
    }

    /**
     * The size 5 given to mapBindings is the root plus the four mapped ids.
     */
    public ButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and passes them on
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes card, gallery button, game button and row, so the slots are read out of
        // order as 4, 2, 3, 1. The row is passed but the base does not keep it.
        super(bindingComponent, view, 0, (CardView) bindings[4], (Button) bindings[2], (Button) bindings[3], (LinearLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding, so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the initial -1 with bit 1; hasPendingBindings() then stays true until
            // executeBindings() resets it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value, including -1, reads as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // No bound expressions; only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // No variables in this layout
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With 0 local fields registered there is nothing to react to, so false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
