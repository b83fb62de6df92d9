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

import c.d.b.a.a.m;
import c.d.b.a.a.o;
import c.d.b.a.a.v.a_2;
import c.d.b.a.e.a.bt2;
import c.d.b.a.e.a.cd;
import c.d.b.a.e.a.ct2;
import c.d.b.a.e.a.j1;
import c.d.b.a.e.a.jn2;
import c.d.b.a.e.a.jt2;
import c.d.b.a.e.a.k1;
import c.d.b.a.e.a.rt2;
import c.d.b.a.e.a.u;
import c.d.b.a.e.a.wt2;
import c.d.b.a.e.a.yt2;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Static, so it can be read and set without an instance; onStart shows nothing while it is
     * true.
     */
    public static boolean isShowingAd;
    public final String adUnitId;
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch when the current appOpenAd arrived; 0 until the first load
     * succeeds.
     */
    public long loadTime = 0L;

    /**
     * Constructor.
     */
    public AppOpenManager(MyApplication myApplication) {
        // Activity callbacks keep currentActivity pointing at the last started or resumed
        // activity.
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        adUnitId = myApplication.getString(R.string.admob_openapp);

    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // An ad younger than four hours is kept, so no second request is made.
        if (isAdAvailable()) {
            return;
        }

        // Each load replaces the previous callback.
        loadCallback =
                new a_2.a_3() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void b(Object ad) {
                        // The ad and its arrival time are stored together so isAdAvailable can age
                        // the ad.
                        AppOpenManager.this.appOpenAd = (a_2) ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void a(m loadAdError) {
                    }
                };
        j1 builder = new j1();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 request = new k1(builder);

        // Load the app open ad through the remote ad loader.
        o.e(application, "Context cannot be null.");
        o.e(adUnitId, "adUnitId cannot be null.");
        cd adapterFactory = new cd();
        bt2 requestFactory = bt2.a;
        try {
            ct2 sizeConfig = ct2.d();
            wt2 clientApi = yt2.a.c;
            u adLoader = (u) new rt2(clientApi, application, sizeConfig, adUnitId, adapterFactory)
                    .d(application, false);
            jt2 orientationConfig = new jt2(1);
            // With a null loader nothing is requested and loadCallback never fires, so appOpenAd
            // keeps its old value.
            if (adLoader != null) {
                adLoader.U1(orientationConfig);
                adLoader.C3(new jn2(loadCallback, adUnitId));
                adLoader.U(requestFactory.a(application, request));
            }
        } catch (RemoteException e) {
            // A failed remote call is only logged; the next onStart without an available ad tries
            // loading again.
            b.v.a_2.c2("#007 Could not call remote method.", e);
        }
    }

    /**
     * Check if ad is available, i.e. loaded less than four hours ago.
     *
     * @return boolean
     */
    public boolean isAdAvailable() {
        // 14400000 ms = 4 h × 3600 s × 1000. A clock set backwards makes the difference negative,
        // which still passes the check.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Every start that cannot show an ad starts a load, so a later start may have one ready.
        if (!isShowingAd && isAdAvailable()) {
            Log.d((LOG_TAG), "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);

            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);
        } else {
            Log.d((LOG_TAG), "Can not show ad.");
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
        // Both started and resumed update the target, so the activity in the foreground is the one
        // the ad is shown on.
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
        // Any destroyed activity clears the reference, not only the current one.
        currentActivity = null;
    }
}
