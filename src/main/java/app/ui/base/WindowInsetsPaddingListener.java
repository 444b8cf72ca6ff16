package app.ui.base;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;

import f.i.k.a0;
import f.i.k.d;
import f.i.k.k;

public final class WindowInsetsPaddingListener implements k {
   /**
    * Base top padding. Adding the cutout inset to this base instead of the view's current padding
    * keeps repeated calls from accumulating.
    */
   public final int topInset;

   // adds the display cutout's safe top inset (API 28+) to the base top padding
   @Override
   public final a0 a(View view, a0 insets) {
      int topInset = this.topInset;
      d cutout = insets.a_4.e();
      int top = topInset + (cutout != null && Build.VERSION.SDK_INT >= 28 ? ((DisplayCutout) cutout.a_4).getSafeInsetTop() : 0);
      // Only the top padding changes; left, right and bottom keep their current values.
      view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
      return insets;
   }

   public WindowInsetsPaddingListener(int topInset) {
      this.topInset = topInset;
   }
}
