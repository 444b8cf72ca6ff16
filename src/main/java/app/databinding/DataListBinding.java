/*
 * Binds a list screen rooted in a ConstraintLayout with an app bar, image, toolbar, RecyclerView
 * and banner container, with no variables. The public constructor maps views by sViewsWithIds. The
 * private constructor passes slots 1 to 5 to ListBindingBase, keeps slot 0 as root, tags the root
 * view with this binding and requests a rebind. The dirty flags are changed only under this
 * object's lock: the constructor and invalidateAll() set them to 1, and executeBindings() clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrorex.unicornsknis.R;

public class DataListBinding extends ListBindingBase {
    /**
     * Slot 0 belongs to the root, so the five ids take slots 1 to 5.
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
        sViewsWithIds.put(R.id.banner_container, 5);
    }

    /**
     * The array size of 6 is the root plus the five ids in sViewsWithIds.
     */
    public DataListBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and passes them on
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DataListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Follows the base's parameter order: image 2, app bar 1, banner container 5, list 4,
        // toolbar 3. Changing an id's slot in the static block needs a matching change here.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (AppBarLayout) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[4], (Toolbar) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Puts this binding on the root view under R.id.dataBinding so it can be retrieved from
        // the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the single bit used, replacing the initial -1, so a rebind is pending until
            // executeBindings() runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any nonzero value, -1 included.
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
     * No observable fields were registered (count 0), so false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
