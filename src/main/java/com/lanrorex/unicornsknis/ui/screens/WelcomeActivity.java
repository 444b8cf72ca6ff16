/*
 * Shows the welcome card once. The start button records "welcome_completed" in the "app_state"
 * preferences, opens MainActivity and finishes this screen. A global layout listener keeps the
 * character image placed relative to the card's height.
 */
package com.lanrorex.unicornsknis.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.databinding.CardBindingBase;
import app.ui.base.BaseActivity;

import com.lanrorex.unicornsknis.R;

public final class WelcomeActivity extends BaseActivity<CardBindingBase> {

    public WelcomeActivity() {
        super(R.layout.activity_welcome, true);
    }

    @Override
    public void initViews() {
        hideSystemUi();

        final CardBindingBase binding = getBinding();

        binding.letsStartButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SharedPreferences sharedPreferences =
                        WelcomeActivity.this.getSharedPreferences("app_state", Context.MODE_PRIVATE);
                // apply writes in the background, so the flag is stored without blocking the
                // click.
                sharedPreferences.edit().putBoolean("welcome_completed", true).apply();
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                WelcomeActivity.this.startActivity(intent);
                // Finishing removes the welcome screen from the back stack, so pressing back in
                // MainActivity does not return here.
                WelcomeActivity.this.finish();
            }
        });

        FrameLayout windowRoot = binding.windowRootCard;

        ViewTreeObserver vto = windowRoot.getViewTreeObserver();

        // The listener is not removed here, so it runs on every layout pass of this view tree.
        vto.addOnGlobalLayoutListener(new ImageCenteringListener(binding));
    }
}
