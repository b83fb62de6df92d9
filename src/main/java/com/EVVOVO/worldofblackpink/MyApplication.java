package com.EVVOVO.worldofblackpink;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Override application to set when an app open ad is shown and initialize Google Mobile Ads SDK.
 */

public class MyApplication extends Application {
    public Bitmap selectedWallpaper;

    @Override
    public void onCreate() {
        super.onCreate();

        /*
         * Initialize Google Mobile Ads SDK to request ads.
         */
        OnInitializationCompleteListener initializationCompleteCallback = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        // The completion callback is empty, so nothing waits for initialization before
        // AppOpenManager is built.
        MobileAds.initialize(this, initializationCompleteCallback);

        // No reference is kept; the manager stays reachable through the activity callbacks it
        // registers on the application.
        new AppOpenManager(this);
    }
}
