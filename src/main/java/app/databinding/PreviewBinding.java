package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.r3d.GLPreviewSurfaceView;

public class PreviewBinding extends PreviewBindingBase {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so preview is slot 1 and
     * close is slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor resets it.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    /**
     * Uses 3 slots: the root plus the two mapped ids. Adding an id to the map needs this count
     * raised.
     */
    public PreviewBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and passes them on
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private PreviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts depend on the slot numbers in sViewsWithIds; a mismatched slot throws
        // ClassCastException.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[2], (GLPreviewSurfaceView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The flags are read and written only under this lock, so hasPendingBindings(),
        // invalidateAll() and executeBindings() see a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
