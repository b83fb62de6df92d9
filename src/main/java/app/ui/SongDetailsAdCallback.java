package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.EVVOVO.worldofblackpink.SongDetailsActivity;

/**
 * Clears the host activity's interstitialAd when the ad is dismissed or fails to show, so the
 * activity drops that ad; a shown ad is only logged.
 */
public class SongDetailsAdCallback extends FullScreenContentCallback {
    public final SongDetailsActivity.InterstitialLoadCallback host;

    public SongDetailsAdCallback(SongDetailsActivity.InterstitialLoadCallback callback) {
        this.host = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.host.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.host.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
