package app.ui.adapter;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops the adapter's ad when it is dismissed or fails to show, so SongClickListener sees null
 * and loads again.
 */
public class InterstitialAdCallback extends FullScreenContentCallback {
    public final SongAdapter parent;

    public InterstitialAdCallback(SongAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.parent.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.parent.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
