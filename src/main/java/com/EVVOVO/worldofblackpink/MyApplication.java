package com.EVVOVO.worldofblackpink;

import android.app.Application;
import android.graphics.Bitmap;

import c.d.b.a.a.o;
import c.d.b.a.a.y.b_2;
import c.d.b.a.a.y.c_2;

/**
 * Override application to set when an app open ad is shown and initialize Google Mobile Ads SDK.
 */

public class MyApplication extends Application {
    public Bitmap appIcon;

    @Override
    public void onCreate() {
        super.onCreate();

        /*
         * Initialize Google Mobile Ads SDK to request ads.
         */
        c_2 initializationCompleteCallback = new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        };
        // The completion callback is empty, so nothing waits for initialization before
        // AppOpenManager is built.
        o.i(this, initializationCompleteCallback);

        // No reference is kept; the manager stays reachable through the activity callbacks it
        // registers on the application.
        new AppOpenManager(this);
    }
}
