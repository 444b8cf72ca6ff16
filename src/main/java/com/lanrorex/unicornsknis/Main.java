/*
 * Application subclass that sets up ads, consent and push messaging when the process starts. It
 * first starts Mobile Ads initialization, passing a callback that builds an OpenAdsHelper, unless
 * AdsManager.instance is already set. Next it gives the shared ConsentStore this app's context and
 * a private preferences file, and places the AdMob and OneSignal consent providers in
 * ConsentProviders' static fields. It then sets PushService's log levels, calls PushService.init
 * and sets the app id, in that order.
 */
package com.lanrorex.unicornsknis;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.lanrorex.unicornsknis.admob.OpenAdsHelper;

import ads.nativead.AdsInitListener;
import ads.nativead.AdsManager;

import modules.consent.gdpr.ConsentProvider;
import modules.consent.gdpr.ConsentProviders;
import modules.consent.gdpr.ConsentStore;
import modules.push.PushService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Main extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs once the ads manager has finished initializing.
        final class OpenAdsCallback extends Lambda<Unit> implements Function0<Unit> {
            /**
             * The 0 passed to Lambda is the arity, matching Function0's no-argument invoke.
             */
            public OpenAdsCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // The helper is built with this Application and the reference is not kept. The
                // callback returns Unit.INSTANCE whatever happens here.
                new OpenAdsHelper(Main.this);
                return Unit.INSTANCE;
            }
        }

        OpenAdsCallback adsCallback = new OpenAdsCallback();

        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(adsCallback, "callback");

        Log.d("AdsManager", "Инициализация менеджера рекламы.");
        // If AdsManager.instance is already set, only an error is logged; MobileAds.initialize is
        // skipped, adsCallback is handed to nothing, and no OpenAdsHelper is built from this
        // onCreate.
        if (AdsManager.instance != null) {
            Log.e("AdsManager", "Менеджер рекламы уже был инициализирован!");
        }
        else {
            MobileAds.initialize(this, new AdsInitListener(this, adsCallback));
        }

        ConsentStore consentInformation = ConsentStore.getInstance();
        Objects.requireNonNull(consentInformation);
        consentInformation.context = this.getApplicationContext();
        // The preferences file name comes from a string resource, and MODE_PRIVATE keeps the file
        // readable only by this app.
        consentInformation.preferences = this.getSharedPreferences(getString(R.string.gdpr_preference_file),
                Context.MODE_PRIVATE);


        // Only the AdMob provider gets showDetails and a detailsUrl, and its last constructor
        // argument is true where OneSignal's is false.
        ConsentProvider googleMobileAdsConsentProvider = new ConsentProvider(this, "AdMob", "https://policies.google.com/privacy",
                R.string.gdpr_type_ads, true);
        googleMobileAdsConsentProvider.showDetails = true;
        googleMobileAdsConsentProvider.detailsUrl = "https://support.google.com/admob/answer/9012903";

        // Static fields, so code running after onCreate reads these two providers from
        // ConsentProviders.
        ConsentProviders.adMob = googleMobileAdsConsentProvider;

        ConsentProviders.oneSignal = new ConsentProvider(
                this, "OneSignal", "https://onesignal.com/privacy_policy",
                R.string.gdpr_type_notifications, false
        );

        // Both log levels are assigned before PushService.init, and setAppId is called only after
        // init.
        PushService.logLevel = PushService.LogLevel.VERBOSE;
        PushService.visualLogLevel = PushService.LogLevel.NONE;

        PushService.init(this);
        PushService.setAppId("YOUR_ONESIGNAL_APP_ID");
    }

}
