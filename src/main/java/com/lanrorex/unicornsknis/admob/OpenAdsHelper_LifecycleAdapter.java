package com.lanrorex.unicornsknis.admob;

import f.s.e_2;
import f.s.g_2;
import f.s.l;
import f.s.q;

public class OpenAdsHelper_LifecycleAdapter implements e_2 {

  public final OpenAdsHelper openAdsHelper;

  public OpenAdsHelper_LifecycleAdapter(OpenAdsHelper openAdsHelper) {
    this.openAdsHelper = openAdsHelper;
  }

  @Override
  public void a(l owner, g_2.a event, boolean onAny,
      q logger) {
    boolean hasLogger = logger != null;
    // Nothing is done on the any-event pass; only the specific ON_START dispatch is handled.
    if (onAny) {
      return;
    }
    if (event == g_2.a.ON_START) {
      if (hasLogger) {
        // call "show" only once per logger
        Integer previous = logger.a.get("show");
        int previousMask = previous != null ? previous : 0;
        boolean wasCalled = (previousMask & 1) != 0;
        // The OR keeps any other bits already stored in the mask under "show".
        logger.a.put("show", previousMask | 1);
        if (wasCalled) {
          return;
        }
      }
      openAdsHelper.show();
    }
  }
}
