package app.ui.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.model.Song;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.EVVOVO.worldofblackpink.SongDetailsActivity;

public class SongClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final int index;
    public final Song song;

    public SongClickListener(SongAdapter adapter, Song song, int index) {
        this.adapter = adapter;
        this.song = song;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Log.d("Counter Ads", String.valueOf(this.adapter.counter));
        int counter = this.adapter.counter;
        // With counter 1 to 4, or with no ad ready, the tap opens details directly and preloads an
        // ad; from 5 on it shows the ad once one is ready.
        if (counter < 5 || this.adapter.interstitialAd == null) {
            this.adapter.counter = counter + 1;
            this.adapter.loadInterstitial();
            Intent intent = new Intent(this.adapter.context, SongDetailsActivity.class);
            intent.putExtra("album", this.song.album);
            intent.putExtra("title", this.song.title);
            intent.putExtra("path", this.song.path);
            intent.putExtra("lyric", this.song.lyric);
            intent.putExtra("songIndex", this.index);
            this.adapter.context.startActivity(intent);
            return;
        }
        InterstitialAd interstitialAd = this.adapter.interstitialAd;
        interstitialAd.show(null);
        // Reset before the ad closes, so the next four taps skip the ad.
        this.adapter.counter = 1;
        // This replaces InterstitialAdCallback; only the dismissal is overridden, so details
        // open only after the ad is dismissed. Its extras must match the direct path above.
        this.adapter.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Intent intent2 = new Intent(SongClickListener.this.adapter.context, SongDetailsActivity.class);
                intent2.putExtra("album", SongClickListener.this.song.album);
                intent2.putExtra("title", SongClickListener.this.song.title);
                intent2.putExtra("path", SongClickListener.this.song.path);
                intent2.putExtra("lyric", SongClickListener.this.song.lyric);
                intent2.putExtra("songIndex", SongClickListener.this.index);
                SongClickListener.this.adapter.context.startActivity(intent2);
                Log.d("TAG", "The ad was dismissed.");
                SongClickListener.this.adapter.interstitialAd = null;
            }
        });
    }
}
