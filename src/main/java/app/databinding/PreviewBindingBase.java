package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrorex.unicornsknis.r3d.GLPreviewSurfaceView;

/**
 * Base for the preview layout: exposes the close button and the GL preview surface.
 */
public abstract class PreviewBindingBase extends ViewDataBinding {
    public final FloatingActionButton close;
    public final GLPreviewSurfaceView preview;

    /**
     * The subclass casts the views before passing them; they are stored as given.
     */
    public PreviewBindingBase(Object obj, View view, int i, FloatingActionButton floatingActionButton, GLPreviewSurfaceView gLPreviewSurfaceView) {
        super(obj, view, i);
        this.close = floatingActionButton;
        this.preview = gLPreviewSurfaceView;
    }
}
