package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanrorex.unicornsknis.R;

public class ContainerBinding extends SimpleBindingBase {
    /**
     * All bits stay set until the constructor resets the value to 1, the only flag c() clears.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    /**
     * One slot and no id map: only the LinearLayout root at slot 0 is bound.
     */
    public ContainerBinding(f.l.c cVar, View view) {
        // Maps the layout's views once and passes them on
        this(cVar, view, ViewDataBinding.j(cVar, view, 1, null, null));
    }

    private ContainerBinding(f.l.c cVar, View view, Object[] bindings) {
        super(cVar, view, 0);
        // The root must be a LinearLayout, or the cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        l();
    }

    // Reports whether bindings are still dirty
    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks all bindings dirty
    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        l();
    }

    // No bound expressions; only clears the dirty flags
    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
