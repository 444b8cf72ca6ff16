package com.lanrorex.unicornsknis.ui.screens;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.databinding.CardBindingBase;

/**
 * On each global layout pass, shifts the character image up by half of the root card's measured
 * height, once that height is known.
 */
public final class ImageCenteringListener implements ViewTreeObserver.OnGlobalLayoutListener {

    // Храним ссылку на привязку (binding)
    public final CardBindingBase binding;

    // Конструктор, который принимает binding
    public ImageCenteringListener(CardBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void onGlobalLayout() {
        ImageView characterImage = this.binding.characterImage;

        FrameLayout windowRoot = this.binding.windowRootCard;

        // Sets the translation rather than adding to it, so repeated passes give the same result:
        // a 900-pixel root puts the image at -450.
        characterImage.setTranslationY(-(((float) windowRoot.getMeasuredHeight()) * 0.5f));
    }
}
