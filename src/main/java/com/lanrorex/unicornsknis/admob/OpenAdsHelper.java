/*
 * Keeps at most one app-open ad cached and shows it when the whole process comes back to the
 * foreground. The constructor registers the object for per-activity callbacks, which record the
 * started or resumed activity in currentActivity. It also registers the object as a process
 * lifecycle observer, whose ON_START event runs show. show displays the cached ad only over a
 * MainActivity, and starts a new load when an ad is already showing or nothing fresh is cached.
 * loadAd stores the delivered ad and its arrival time, and isAdAvailable treats the ad as usable
 * for four hours after that time.
 */
package com.lanrorex.unicornsknis.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;

import ads.nativead.AdsManager;
import ads.nativead.OpenAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

public final class OpenAdsHelper implements Application.ActivityLifecycleCallbacks,
        LifecycleObserver {
    public final Application application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public long loadTime = 0;
    public static boolean isShowingAd = false;

    /**
     * Registration happens here, so activities started before construction leave currentActivity
     * null until another activity starts or resumes.
     */
    public OpenAdsHelper(@NonNull Application myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // No new request is made while a cached ad is under four hours old; a stale ad stays in
        // appOpenAd until a newly loaded one replaces it.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // loadTime is stamped on delivery, not on request, so the four-hour window
                        // counts from when the ad arrived.
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    // Failures are ignored: appOpenAd keeps its previous value, and the next show
                    // that finds no usable ad requests again.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                };
        String adUnitId = application.getString(R.string.admob_open_ad_id);
        // shared request if one is set, otherwise a default one
        AdsManager adsManager = AdsManager.instance;
        AdRequest adRequest;
        // The assignment inside the condition runs only when the manager exists, so adRequest
        // holds the shared request whenever the whole test is false.
        if (adsManager == null || (adRequest = adsManager.adRequest) == null) {
            adRequest = new AdRequest.Builder().build();
        }
        AppOpenAd.load(application, adUnitId, adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded 3,600,000 ms ago with numHours 4 gives 3,600,000 < 14,400,000, so
        // the result is true; at 14,400,000 ms or more it is false.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void show() {
        // Only a MainActivity in front gets the ad; for any other activity nothing is shown or
        // loaded on this start.
        if (!(currentActivity instanceof MainActivity)) return;
        if (currentActivity == null) return;
        // Instead of showing, this path only starts a load, so the ad can appear no earlier than a
        // later foreground start.
        if (isShowingAd || !isAdAvailable()) {
            loadAd();
            return;
        }
        OpenAdCallback fullScreenContentCallback = new OpenAdCallback(this);
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Any destroyed activity clears the target, even one in the background, until another
        // activity starts or resumes.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }
}
