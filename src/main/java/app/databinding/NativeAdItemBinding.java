/*
 * Concrete binding for the native ad item layout. The constructor looks up the root and fifteen
 * views by id into sixteen slots and passes them to NativeAdBaseBinding. The layout has no binding
 * variables, so setVariable refuses every id and executeBindings only clears the dirty flag. The
 * constructor and invalidateAll set that one flag and call requestRebind, and hasPendingBindings
 * reports it until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanrorex.unicornsknis.R;

public class NativeAdItemBinding extends NativeAdBaseBinding {

    /**
     * Each id maps to one slot from 1 to 15; slot 0 is the root, which is why mapBindings is asked
     * for 16 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.nav, 1);
        viewIdMap.put(R.id.bg, 2);
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.m_media_view, 4);
        viewIdMap.put(R.id.m_middle, 5);
        viewIdMap.put(R.id.m_icon, 6);
        viewIdMap.put(R.id.m_content, 7);
        viewIdMap.put(R.id.m_headline, 8);
        viewIdMap.put(R.id.m_primary, 9);
        viewIdMap.put(R.id.m_row_two, 10);
        viewIdMap.put(R.id.m_ad_notification_view, 11);
        viewIdMap.put(R.id.m_rating_bar_view, 12);
        viewIdMap.put(R.id.m_secondary, 13);
        viewIdMap.put(R.id.m_body, 14);
        viewIdMap.put(R.id.m_cta_view, 15);
    }



    @NonNull
    public final LinearLayout root;

    public long dirtyFlags = -1;

    public NativeAdItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16,
                null, viewIdMap));
    }

    private NativeAdItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow NativeAdBaseBinding's parameter order, not slot order: the third view
        // argument, adNotificationView, comes from slot 11, and the last, adView, comes from slot
        // 1 (R.id.nav).
        super(_bindingComponent, _root, 0,
                (ConstraintLayout) _bindings[2],
                (View) _bindings[3],
                (TextView) _bindings[11],
                (TextView) _bindings[14],
                (ConstraintLayout) _bindings[7],
                (Button) _bindings[15],
                (LinearLayout) _bindings[8],
                (ImageView) _bindings[6],
                (MediaView) _bindings[4],
                (ConstraintLayout) _bindings[5],
                (TextView) _bindings[9],
                (RatingBar) _bindings[12],
                (LinearLayout) _bindings[10],
                (TextView) _bindings[13],
                (NativeAdView) _bindings[1]);
        this.root = (LinearLayout) _bindings[0];
        // Only the root has its tag cleared, since every other view is found by id rather than by
        // a binding tag.
        this.root.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only flag bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
