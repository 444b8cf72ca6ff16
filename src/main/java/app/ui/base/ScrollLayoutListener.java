/*
 * Recomputes the home screen's maximum scroll distance on every global layout pass. It stores the
 * result in the activity's scrollRange, which HomeScrollListener divides scrollY by.
 */
package app.ui.base;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.databinding.DrawerBindingBase;

import com.lanrorex.unicornsknis.ui.screens.MainActivity;

public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final DrawerBindingBase binding;
   public final MainActivity activity;

   @Override
   public final void onGlobalLayout() {
      FrameLayout scrollLayout = binding.scrollLayout;
      int paddingTop = scrollLayout.getPaddingTop();
      int verticalPadding = scrollLayout.getPaddingBottom() + paddingTop;
      LinearLayout content = binding.contentLayout;
      int contentHeight = content.getHeight();
      // Example: content 2000 px, scroll layout 800 px, and padding of 16 top and 16 bottom give
      // 2000 - 800 + 32 = 1232. Content shorter than the viewport yields zero or a negative range.
      activity.scrollRange = contentHeight - scrollLayout.getHeight() + verticalPadding;
   }

   public ScrollLayoutListener(DrawerBindingBase binding, MainActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}
