// Stand-in for the mobile ads SDK's app-open load listener: not the real SDK.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenLoadListener {
    /** Told by AppOpenAdLoader when a load finishes. */
    final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenLoadListener(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }
}
