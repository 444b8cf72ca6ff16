/*
 * Binds a layout rooted in a CoordinatorLayout that holds an app bar, an image and a toolbar, with
 * no variables or expressions. The public constructor maps the view tree into an array using
 * sViewsWithIds. The private constructor passes slots 1 to 3 to ToolbarBindingBase, keeps slot 0
 * as the root, tags the view and requests a rebind. The dirty flags are read and written under
 * this object's lock: the constructor and invalidateAll() set them to 1, and executeBindings()
 * resets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrorex.unicornsknis.R;

public class AppBarBinding extends ToolbarBindingBase {
    /**
     * Gives each view id its slot in the bindings array; slot 0 is taken by the root, so the ids
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor sets flag 1 alone, which executeBindings() clears.
     */
    public long mDirtyFlags = -1;
    public final CoordinatorLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.app_bar_image, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    /**
     * The array size of 4 handed to mapBindings covers the root in slot 0 plus the three ids in
     * sViewsWithIds.
     */
    public AppBarBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and passes them on
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange handling none. Slots go in the
        // base's parameter order: image from 2, app bar from 1, toolbar from 3.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (AppBarLayout) bindings[1], (Toolbar) bindings[3]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with the single bit this class uses, so a pending rebind is
            // reported until executeBindings() runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 if it were ever seen.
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
     * Returns false because 0 local fields were registered, so there is no field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
