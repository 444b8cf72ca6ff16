/*
 * Base for a preview screen that keeps a close button and a GLPreviewSurfaceView, both set once in
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrorex.unicornsknis.r3d.GLPreviewSurfaceView;

public abstract class PreviewBindingBase extends ViewDataBinding {
    public final FloatingActionButton close;
    public final GLPreviewSurfaceView preview;

    /**
     * The close button comes before the preview surface; subclasses must pass them in this order.
     */
    public PreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton close, GLPreviewSurfaceView preview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.preview = preview;
    }
}
