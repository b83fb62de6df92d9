/*
 * Lists songs as cards and manages an interstitial ad shared with SongClickListener. Each
 * onCreateViewHolder starts a new ad load. Each bind attaches a SongClickListener holding this
 * adapter, the song and its position; that listener reads counter and interstitialAd to choose
 * between showing the ad and opening SongDetailsActivity. A loaded ad is stored in interstitialAd
 * with an InterstitialAdCallback that clears it once it is dismissed or fails to show.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Song;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.EVVOVO.worldofblackpink.R;

import java.util.List;

public class SongAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Counts taps; SongClickListener shows the interstitial once it is 5 or more and an ad is
     * ready, and resets it to 1 after showing.
     */
    public int counter = 1;
    /**
     * Null until a load succeeds, and set back to null after a failed load, a dismissal or a
     * failed show. SongClickListener treats null as no ad ready.
     */
    public InterstitialAd interstitialAd;
    public List<Song> songs;

    @Override
    public int getItemCount() {
        return this.songs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        Song song = this.songs.get(position);
        songViewHolder.thumbView.setImageBitmap(song.image);
        songViewHolder.titleView.setText(song.title);
        songViewHolder.albumView.setText(song.album);
        // The listener is attached to the whole card and rebuilt at each bind, so it matches the
        // song now shown.
        songViewHolder.cardView.setOnClickListener(new SongClickListener(this, song, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A load is requested for every new holder, so a screen that creates several holders
        // starts several loads. Whichever onAdLoaded runs last leaves its ad in interstitialAd.
        loadInterstitial();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
        SongViewHolder holder = new SongViewHolder(view);
        return holder;
    }

    public void loadInterstitial() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        Context context = this.context;
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load clears any ad stored earlier, so a failure that follows a success
                // leaves no ad ready.
                Log.i("SongActivity", loadAdError.message);
                SongAdapter.this.interstitialAd = null;
                String error = String.format("domain: %s, code: %d, message: %s", loadAdError.domain, loadAdError.code, loadAdError.message);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd2) {
                SongAdapter.this.interstitialAd = interstitialAd2;
                Log.i("SongActivity", "onAdLoaded");
                // The shared callback clears interstitialAd after a dismissal or a failed show;
                // SongClickListener replaces it before showing.
                interstitialAd2.setFullScreenContentCallback(new InterstitialAdCallback(SongAdapter.this));
            }
        });
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView albumView;
        public ImageView thumbView;
        public TextView titleView;

        public SongViewHolder(View view) {
            super(view);
            this.thumbView = view.findViewById(R.id.thumb);
            this.titleView = view.findViewById(R.id.title);
            this.albumView = view.findViewById(R.id.album);
            this.cardView = view.findViewById(R.id.layoutSong);
        }
    }

    public SongAdapter(Context context, List<Song> songs) {
        this.context = context;
        this.songs = songs;
    }
}
