/*
 * Turns ConnectivityManager network callbacks into a boolean for a LoadingListener. It reports
 * true when a network becomes available, and false when one is lost or none is found.
 */
package app.ui.base;

import android.net.ConnectivityManager;
import android.net.Network;

import app.network.LoadingListener;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
   public final LoadingListener loadingListener;

   @Override
   public void onAvailable(Network network) {
      // This is called per network, so several calls in a row can each repeat true.
      this.loadingListener.onLoadingChanged(true);
   }

   @Override
   public void onLost(Network network) {
      this.loadingListener.onLoadingChanged(false);
   }

   @Override
   public void onUnavailable() {
      this.loadingListener.onLoadingChanged(false);
   }

   public NetworkAvailabilityCallback(LoadingListener loadingListener) {
      this.loadingListener = loadingListener;
   }
}
