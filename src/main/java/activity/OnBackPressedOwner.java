package activity;

import androidx.activity.OnBackPressedDispatcher;

import f.s.l;

public interface OnBackPressedOwner extends l {
  /**
   * Owners hand out the dispatcher that Back presses are routed through.
   */
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
