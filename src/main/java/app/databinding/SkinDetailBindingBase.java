package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;
import com.lanrorex.unicornsknis.r3d.GLPreviewSurfaceView;

/**
 * Base for the skin detail layout. It holds the action buttons, the preview surface, the included
 * native ad binding and the current skin.
 */
public abstract class SkinDetailBindingBase extends ViewDataBinding {
    public final FloatingActionButton btnBack;
    public final Button btnDownload;
    public final ToggleButton btnFavorite;
    public final FloatingActionButton btnFullscreen;
    public final ToggleButton btnRunning;
    public final LinearLayout btnUnlock;
    public final ConstraintLayout content;
    public final NativeAdBaseBinding nativeAds;
    public final GLPreviewSurfaceView preview;
    /**
     * Written through setSkin, which also marks the favorite toggle for update.
     */
    public SkinEntity skin;

    public SkinDetailBindingBase(Object obj, View view, int i, FloatingActionButton floatingActionButton, Button button, ToggleButton toggleButton, FloatingActionButton floatingActionButton2, ToggleButton toggleButton2, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, NativeAdBaseBinding nativeAdBaseBinding, GLPreviewSurfaceView gLPreviewSurfaceView) {
        super(obj, view, i);
        this.btnBack = floatingActionButton;
        this.btnDownload = button;
        this.btnFavorite = toggleButton;
        this.btnFullscreen = floatingActionButton2;
        this.btnRunning = toggleButton2;
        this.btnUnlock = linearLayout;
        this.content = constraintLayout;
        this.nativeAds = nativeAdBaseBinding;
        this.preview = gLPreviewSurfaceView;
    }

    /**
     * In SkinDetailBinding, a null skin leaves the favorite toggle unchecked.
     */
    public abstract void setSkin(SkinEntity skinDb);
}
