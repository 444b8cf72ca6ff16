/*
 * Concrete ListBaseBinding for the horizontal list layout. The constructor finds the title, timer
 * text, "view all" text and list by id and passes them to the base in its parameter order. The
 * layout binds no variables, so executeBindings only clears the single dirty flag. The constructor
 * and invalidateAll set that flag before calling requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.unicornsknis.R;

public class TimerListBinding extends ListBaseBinding {
    /**
     * Fills slots 1 to 4 by id; slot 0 is the root, so 5 slots are requested.
     */
    public static final SparseIntArray viewIdMap2 = new SparseIntArray();

    static {
        viewIdMap2.put(R.id.title, 1);
        // The fully qualified R here is the same class as the imported R used on the line above.
        viewIdMap2.put(com.lanrorex.unicornsknis.R.id.timer_text, 2);
        viewIdMap2.put(com.lanrorex.unicornsknis.R.id.view_all, 3);
        viewIdMap2.put(com.lanrorex.unicornsknis.R.id.data_list, 4);
    }



    @NonNull
    public final LinearLayout root;

    public long dirtyFlags = -1;

    public TimerListBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5,
                null, viewIdMap2));
    }

    private TimerListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The base order is dataList, timerText, title, viewAll, so the slots are read as 4, 2, 1,
        // 3.
        super(_bindingComponent, _root, 0,
                (RecyclerView) _bindings[4],
                (TextView) _bindings[2],
                (TextView) _bindings[1],
                (TextView) _bindings[3]);
        this.root = (LinearLayout) _bindings[0];
        this.root.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        _root.setTag(com.lanrorex.unicornsknis.R.id.dataBinding, this);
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
        synchronized(this) {
            // Nothing is bound; clearing the flag makes hasPendingBindings return false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }

}
