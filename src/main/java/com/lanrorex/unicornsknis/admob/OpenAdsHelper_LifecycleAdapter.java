package com.lanrorex.unicornsknis.admob;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenAdsHelper_LifecycleAdapter implements GeneratedAdapter {

  public final OpenAdsHelper openAdsHelper;

  public OpenAdsHelper_LifecycleAdapter(OpenAdsHelper openAdsHelper) {
    this.openAdsHelper = openAdsHelper;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing is done on the any-event pass; only the specific ON_START dispatch is handled.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // call "show" only once per logger
        boolean wasCalled = !logger.approveCall("show", 1);
        // approveCall records the call and answers false once this logger has approved "show".
        if (wasCalled) {
          return;
        }
      }
      openAdsHelper.show();
    }
  }
}
