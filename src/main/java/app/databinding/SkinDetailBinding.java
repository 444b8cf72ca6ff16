package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;
import com.lanrorex.unicornsknis.r3d.GLPreviewSurfaceView;

public class SkinDetailBinding extends SkinDetailBindingBase {
    /**
     * Sized 11 to match the slot count passed when mapping views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        // view_native_ad is included inside the view at index 1 and bound at index 3
        sIncludes.layouts[1] = new String[]{"view_native_ad"};
        sIncludes.indexes[1] = new int[]{3};
        sIncludes.layoutIds[1] = new int[]{R.layout.view_native_ad};
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are absent from this map: 1 is content, 2 the favorite toggle and 3 the
        // included ad layout.
        sViewsWithIds.put(R.id.btns, 4);
        sViewsWithIds.put(R.id.btn_download, 5);
        sViewsWithIds.put(R.id.btn_unlock, 6);
        sViewsWithIds.put(R.id.preview, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.btn_fullscreen, 9);
        sViewsWithIds.put(R.id.btn_running, 10);
    }

    /**
     * Uses 11 slots: the root, three unmapped slots and seven mapped ids.
     */
    public SkinDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the layout's views once and passes them on
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private SkinDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (FloatingActionButton) bindings[8], (Button) bindings[5], (ToggleButton) bindings[2], (FloatingActionButton) bindings[9], (ToggleButton) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (ConstraintLayout) bindings[1], (NativeAdBaseBinding) bindings[3], (GLPreviewSurfaceView) bindings[7]);
        // The favorite toggle and content have their tags cleared, like the root.
        this.btnFavorite.setTag(null);
        this.content.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ViewDataBinding nativeAdsBinding = this.nativeAds;
        if (nativeAdsBinding != null) {
            // Links the included binding to this one
            setContainedBinding(nativeAdsBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // A full rebind marks this binding and the included ad binding dirty in one step.
        invalidateAll();
    }

    // Reports whether this or the included binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside this lock, so its state can change between the
        // two checks.
        if (this.nativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks all bindings dirty, including the included one
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Because 4 lies in the 6 mask, a pending
            // skin update is still applied.
            this.mDirtyFlags = 4L;
        }
        this.nativeAds.invalidateAll();
        requestRebind();
    }

    @Override
    public void setSkin(SkinEntity skinDb) {
        // The skin is stored before its flag is set, and executeBindings() reads the skin after
        // taking the flags. A race with executeBindings() thus leaves bit 2 set for the next pass.
        this.skin = skinDb;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    // Applies the favorite state to the toggle and runs the included binding
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SkinEntity skinDb = this.skin;
        boolean favorite = false;
        // Mask 6 is the skin bit 2 plus the full-rebind bit 4. For example, a fresh binding after
        // setSkin holds 6, and a later setSkin alone leaves 2; both update the toggle.
        long skinDirty = dirtyFlags & 6L;
        // A null skin keeps favorite false, so the toggle ends up unchecked.
        if (skinDirty != 0L && skinDb != null) {
            favorite = skinDb.isFavorite();
        }
        if (skinDirty != 0L) {
            CompoundButton favoriteButton = this.btnFavorite;
            // Writes only when the checked state differs.
            if (favoriteButton.isChecked() != favorite) {
                favoriteButton.setChecked(favorite);
            }
        }
        // The included ad binding runs on every pass, even when no flag here is set.
        executeBindingsOn(this.nativeAds);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the skin, the id setSkin reports.
        if (variableId == 2) {
            setSkin((SkinEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
