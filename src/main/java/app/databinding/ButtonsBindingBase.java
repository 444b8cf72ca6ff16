/*
 * Holds the banner card and the two buttons of a dialog layout for subclasses such as
 * ButtonsBinding, and offers a static inflate helper. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and keeps three of the four views it
 * receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.unicornsknis.R;

public abstract class ButtonsBindingBase extends ViewDataBinding {
    public static final int bannerContainerandroidVisibility = 0;
    public final CardView bannerContainer;
    public final Button btnInGallery;
    public final Button btnInGame;

    /**
     * The buttons row is accepted to match the subclass's call but is not stored.
     */
    public ButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView bannerContainer, Button btnInGallery, Button btnInGame, LinearLayout buttons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.btnInGallery = btnInGallery;
        this.btnInGame = btnInGame;
    }

    /**
     * Inflates download_dialog unattached; the mapper binds it as a ButtonsBinding.
     */
    public static ButtonsBindingBase inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the inflated root is not added to any view
        // group, and the caller must place it. The default component from DataBindingUtil is used.
        return ViewDataBinding.<ButtonsBindingBase>inflateInternal(inflater, R.layout.download_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
