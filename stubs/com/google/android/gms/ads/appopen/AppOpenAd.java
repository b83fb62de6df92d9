// Stand-in for the mobile ads SDK's app-open ad: not the real SDK.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A blank app-open ad: it shows as the blank interstitial does, reporting shown, then dismissed.
 */
public class AppOpenAd extends InterstitialAd {

    public static abstract class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
