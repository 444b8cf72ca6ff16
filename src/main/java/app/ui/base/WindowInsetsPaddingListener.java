/*
 * Keeps a view's top padding equal to a fixed base inset plus the display cutout's safe top inset,
 * leaving the other three padding sides as they are.
 */
package app.ui.base;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
   public final int topInset;

   // adds the display cutout's safe top inset (API 28+) to the base top padding
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      DisplayCutoutCompat cutout = insets.getDisplayCutout();
      // Base 24 with a safe top of 80 gives 104; with no cutout the padding is 24. Starting from
      // the stored base every time keeps repeated inset passes from stacking.
      int top = topInset + (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? cutout.getSafeInsetTop() : 0);
      view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
      // The insets are returned unchanged, so they pass on unconsumed.
      return insets;
   }

   public WindowInsetsPaddingListener(int topInset) {
      this.topInset = topInset;
   }
}
