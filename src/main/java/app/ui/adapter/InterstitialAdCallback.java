package app.ui.adapter;

import android.util.Log;

import c.d.b.a.a.l;

/**
 * Drops the adapter's ad in a() and b(), so SongClickListener sees null and loads again.
 */
public class InterstitialAdCallback extends l {
    public final SongAdapter parent;

    public InterstitialAdCallback(SongAdapter parent) {
        this.parent = parent;
    }

    @Override // c.d.b.a.a.l
    public void a() {
        this.parent.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override // c.d.b.a.a.l
    public void b(c.d.b.a.a.a_2 adError) {
        this.parent.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override // c.d.b.a.a.l
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
