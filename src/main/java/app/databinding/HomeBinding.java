/*
 * Binds the home screen, whose root view is the DrawerLayout itself, so unlike the other bindings
 * no separate root field is kept. The public constructor maps eleven slots by sViewsWithIds. The
 * private constructor passes them all to DrawerBindingBase, clears the drawer's tag, tags the root
 * view with this binding and requests a rebind. The dirty flags are read and written under this
 * object's lock: the constructor and invalidateAll() set them to 1, and executeBindings() resets
 * them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.ui.views.HorizontalData;

public class HomeBinding extends DrawerBindingBase {
    /**
     * Maps ten ids to slots 1 to 10; slot 0 is the drawer root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_home, 1);
        sViewsWithIds.put(R.id.btn_open_menu, 2);
        sViewsWithIds.put(R.id.btn_open_favorites, 3);
        sViewsWithIds.put(R.id.scroll_layout, 4);
        sViewsWithIds.put(R.id.scroll_layout_content, 5);
        sViewsWithIds.put(R.id.view_our_collections, 6);
        sViewsWithIds.put(R.id.view_daily_skins, 7);
        sViewsWithIds.put(R.id.view_premium_skins, 8);
        sViewsWithIds.put(R.id.view_all_skins, 9);
        sViewsWithIds.put(R.id.navigation_view, 10);
    }

    /**
     * Size 11 is the drawer root plus the ten mapped ids.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and passes them on
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows DrawerBindingBase. For example, the favorites button comes from slot 3
        // and the menu button from slot 2, and the four sections come from 9, 7, 6 and 8 for all,
        // daily, collections and premium. The drawer itself comes from slot 0.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[3], (FloatingActionButton) bindings[2], (DrawerLayout) bindings[0], (NavigationView) bindings[10], (NestedScrollView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[1], (HorizontalData) bindings[9], (HorizontalData) bindings[7], (HorizontalData) bindings[6], (HorizontalData) bindings[8]);
        // Reaches the root through the inherited drawerLayout field, because slot 0 was handed to
        // the base.
        this.drawerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 overwrites the initial -1, so hasPendingBindings() is true until
            // executeBindings() runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means the flags are nonzero, with -1 included.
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
     * Returns false because 0 observable fields were passed to the base.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
