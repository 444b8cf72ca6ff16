/*
 * Base for the skin detail screen. It keeps its buttons, the content layout, an included native-ad
 * binding, the 3D preview surface and a mutable skin. The views are final, set once in the
 * constructor, while the skin field changes through the abstract setSkin.
 */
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
     * Not final: subclasses replace it in setSkin, and their executeBindings reads it to set the
     * favorite toggle.
     */
    public SkinEntity skin;

    /**
     * The btns layout is taken to match the subclass call but is not stored.
     */
    public SkinDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton btnBack, Button btnDownload, ToggleButton btnFavorite, FloatingActionButton btnFullscreen, ToggleButton btnRunning, LinearLayout btnUnlock, LinearLayout btns, ConstraintLayout content, NativeAdBaseBinding nativeAds, GLPreviewSurfaceView preview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDownload = btnDownload;
        this.btnFavorite = btnFavorite;
        this.btnFullscreen = btnFullscreen;
        this.btnRunning = btnRunning;
        this.btnUnlock = btnUnlock;
        this.content = content;
        this.nativeAds = nativeAds;
        this.preview = preview;
    }

    /**
     * Implementations store the skin, mark it dirty and request a rebind.
     */
    public abstract void setSkin(SkinEntity skin);
}
