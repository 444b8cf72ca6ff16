/*
 * Binds a list screen rooted in a ConstraintLayout with an app bar, image, toolbar, RecyclerView,
 * an empty-state TextView and a banner container, with no variables. The public constructor maps
 * views by sViewsWithIds. The private constructor hands slots 1 to 6 to ListWithTitleBindingBase,
 * keeps slot 0 as root, tags the root view with this binding and requests a rebind. The dirty
 * flags are guarded by this object's lock: the constructor and invalidateAll() set them to 1, and
 * executeBindings() clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrorex.unicornsknis.R;

public class EmptyListBinding extends ListWithTitleBindingBase {
    /**
     * Slots 1 to 6 go to the mapped ids because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.app_bar_image, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.data_list, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.banner_container, 6);
    }

    /**
     * Array size 7 is the root plus the six ids.
     */
    public EmptyListBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and passes them on
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private EmptyListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reads the slots in the base's order: image 2, app bar 1, banner 6, list 4, empty text 5,
        // toolbar 3.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (AppBarLayout) bindings[1], (LinearLayout) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[5], (Toolbar) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found from its root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 replaces the initial -1, so a rebind stays pending until executeBindings()
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including -1, means pending.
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
     * Returns false because the binding was built with 0 observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
