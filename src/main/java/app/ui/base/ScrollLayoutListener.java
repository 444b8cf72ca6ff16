package app.ui.base;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.databinding.DrawerBindingBase;

import com.lanrorex.unicornsknis.ui.screens.MainActivity;

/**
 * Recomputes the home screen's scroll range on every layout pass.
 */
public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final DrawerBindingBase binding;
   public final MainActivity activity;

   @Override
   public final void onGlobalLayout() {
      DrawerBindingBase binding = this.binding;
      FrameLayout scrollLayout = binding.scrollLayout;
      int paddingTop = scrollLayout.getPaddingTop();
      scrollLayout = binding.scrollLayout;
      int verticalPadding = scrollLayout.getPaddingBottom() + paddingTop;
      MainActivity activity = this.activity;
      LinearLayout content = binding.contentLayout;
      int contentHeight = content.getHeight();
      FrameLayout layout = binding.scrollLayout;
      // Scroll range is content height minus container height plus top and bottom padding, e.g.
      // 2000 - 800 + (16 + 16) = 1232. HomeScrollListener divides by this value.
      activity.currentPage = contentHeight - layout.getHeight() + verticalPadding;
      FrameLayout layoutAgain = binding.scrollLayout;
      layoutAgain.getHeight();
      LinearLayout contentAgain = binding.contentLayout;
      int paddedContentHeight = contentAgain.getHeight() + verticalPadding;
   }

   public ScrollLayoutListener(DrawerBindingBase binding, MainActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}
