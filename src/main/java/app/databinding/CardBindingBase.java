/*
 * Base for a card-style screen that keeps the start button, the character image and the root card,
 * all set once in the constructor. The window layout is received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    public final ImageView characterImage;
    public final AppCompatButton letsStartButton;
    public final CardView windowRootCard;

    /**
     * The parameter order (button, image, window, card) differs from the field order; the window
     * argument is dropped.
     */
    public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton letsStartButton, ImageView characterImage, ConstraintLayout window, CardView windowRootCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letsStartButton = letsStartButton;
        this.characterImage = characterImage;
        this.windowRootCard = windowRootCard;
    }
}
