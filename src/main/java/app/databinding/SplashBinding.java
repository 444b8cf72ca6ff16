/*
 * Binds a splash card layout rooted in a ConstraintLayout with a window, card, character image and
 * start button, with no variables. The public constructor maps views by sViewsWithIds. The private
 * constructor gives slots 1 to 4 to CardBindingBase, keeps slot 0 as root, tags the root view with
 * this binding and requests a rebind. The dirty flags sit under this object's lock: the
 * constructor and invalidateAll() set them to 1, and executeBindings() clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.unicornsknis.R;

public class SplashBinding extends CardBindingBase {
    /**
     * Slot 0 is the root, so the four ids use slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.window, 1);
        sViewsWithIds.put(R.id.window_root, 2);
        sViewsWithIds.put(R.id.img_character, 3);
        sViewsWithIds.put(R.id.btn_lets_start, 4);
    }

    /**
     * Size 5 is the root plus the four mapped ids.
     */
    public SplashBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and passes them on
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Matches the base order (button, image, window, card), so the slots are read as 4, 3, 1,
        // 2.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (CardView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from its root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 replaces the initial -1, so a rebind is pending until executeBindings() clears
            // it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reads as pending, including -1.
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
     * Returns false because no observable fields were registered (count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
