/*
 * Single-method callback told whether loading is now in progress.
 */
package app.network;

public interface LoadingListener {
    void onLoadingChanged(boolean isLoading);
}
