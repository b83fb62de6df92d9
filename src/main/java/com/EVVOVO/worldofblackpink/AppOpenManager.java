/*
 * Keeps one app-open ad loaded and shows it when the app as a whole comes to the foreground.
 * Process start events call onStart. If a usable ad is cached, onStart shows it over the activity
 * most recently started or resumed; if not, it requests a new ad. The activity callbacks do
 * nothing except track that activity. The load callback stores the ad and its load time, and
 * isAdAvailable treats the ad as usable only while it is younger than a fixed age. onStart skips
 * showing while the static isShowingAd flag is set.
 */
package com.EVVOVO.worldofblackpink;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ui.AppOpenAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdLoaderFactory;
import com.google.android.gms.internal.ads.AdRequestBuilder;
import com.google.android.gms.internal.ads.AdSizeConfig;
import com.google.android.gms.internal.ads.AdapterFactory;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.AppOpenLoadListener;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.OrientationSetting;
import com.google.android.gms.internal.ads.RequestConverter;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Static, so it is shared across instances; onStart reads it but never sets it.
     */
    public static boolean isShowingAd;
    public final String adUnitId;
    /**
     * Null until the first successful load; together with loadTime it decides whether an ad is
     * available.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load; 0 before any load succeeds.
     */
    public long loadTime = 0L;

    /**
     * Constructor.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        // Activity callbacks keep currentActivity pointing at the app's visible screen so an ad
        // has somewhere to be shown.
        this.application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart run when the whole app moves to the
        // foreground, not on every activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        adUnitId = myApplication.getString(R.string.admob_openapp);

    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // A fresh cached ad makes a new request unnecessary.
        if (isAdAvailable()) {
            return;
        }

        // Each load installs a new callback in place of the previous one.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        // The load time is recorded here so isAdAvailable can age the ad from it.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequestBuilder builder = new AdRequestBuilder();
        // Marks one device as a test device for this request.
        builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        InternalAdRequest request = new InternalAdRequest(builder);

        // Load the app open ad through the remote ad loader.
        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        AdapterFactory adapterFactory = new AdapterFactory();
        RequestConverter requestFactory = RequestConverter.instance;
        try {
            AdSizeConfig sizeConfig = AdSizeConfig.forAppOpen();
            ClientApi clientApi = ClientApiHolder.instance.clientApi;
            // The loader is created for the application context; when it is null, nothing is
            // requested and the callback never runs.
            AppOpenAdLoader adLoader = new AdLoaderFactory(clientApi, application, sizeConfig, adUnitId, adapterFactory)
                    .create(application, false);
            OrientationSetting orientationConfig = new OrientationSetting(1);
            if (adLoader != null) {
                adLoader.setOrientation(orientationConfig);
                // The listener wraps loadCallback together with the ad unit id.
                adLoader.setLoadListener(new AppOpenLoadListener(loadCallback, adUnitId));
                adLoader.load(requestFactory.convert(application, request));
            }
        } catch (RemoteException e) {
            // A failed remote call is only logged; appOpenAd keeps whatever value it had.
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Check if ad is available, i.e. loaded less than four hours ago.
     *
     * @return boolean
     */
    public boolean isAdAvailable() {
        // For example, with loadTime at 1,000 ms the ad is usable up to 14,400,999 ms and not at
        // 14,401,000 ms. With no ad the check fails whatever loadTime holds.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Both the flag and the age check must pass; otherwise a load is started so that an ad may
        // be ready at the next start.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown over the activity last recorded by the activity callbacks.
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Recorded on start and again on resume, which gives onStart an activity to show the ad
        // over.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed; the next activity to start or resume sets it
        // again.
        currentActivity = null;
    }
}
