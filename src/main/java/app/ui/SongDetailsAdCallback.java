package app.ui;

import android.util.Log;

import c.d.b.a.a.l;

import com.EVVOVO.worldofblackpink.SongDetailsActivity;

/**
 * Clears the host activity's interstitialAd in a() and b(), so the activity drops that ad; c()
 * only logs.
 */
public class SongDetailsAdCallback extends l {
    public final SongDetailsActivity.InterstitialLoadCallback host;

    public SongDetailsAdCallback(SongDetailsActivity.InterstitialLoadCallback callback) {
        this.host = callback;
    }

    @Override // c.d.b.a.a.l
    public void a() {
        this.host.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override // c.d.b.a.a.l
    public void b(c.d.b.a.a.a_2 adError) {
        this.host.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override // c.d.b.a.a.l
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
