/*
 * Plays one bundled song and lets the user move through its album. onCreate starts the track named
 * by the path extra with MediaPlayer and shows its lyric page from assets in a WebView. It then
 * rebuilds the album's playlist from the asset folders and records the opened song's position in
 * currentIndex. A Handler-driven runnable refreshes the time labels and the percentage seek bar
 * every 100 ms until it is removed. Seek bar drags, the skip and track buttons, and track
 * completion all act on the shared player and currentIndex. Leaving goes through a confirmation
 * dialog that counts exits in SharedPreferences and can show a preloaded interstitial.
 */
package com.EVVOVO.worldofblackpink;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SongDetailsAdCallback;
import app.ui.TimeFormatter;
import app.model.Song;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SongDetailsActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener,  SeekBar.OnSeekBarChangeListener {
    public WebView lyricView;
    public ProgressBar loadingBar;
    public ImageButton playButton;
    public SeekBar seekBar;
    public TextView titleLabel, currentTimeLabel, totalTimeLabel;

    public MediaPlayer player;
    /**
     * Created with the activity on the main thread, so the runnables posted to it update views on
     * that thread.
     */
    public Handler handler = new Handler();
    public TimeFormatter timeFormatter;
    /**
     * Skip step in milliseconds for the forward and backward buttons.
     */
    public int forwardMillis = 5000;
    public int backwardMillis = 5000;
    public Toolbar toolbar;

    /**
     * The "Settings" store. Its "counter" value persists across launches and decides on which exit
     * the interstitial appears.
     */
    public SharedPreferences prefs;
    /**
     * Index into songs used by next, previous and completion: the opened song's place in its
     * album's playlist, found by its path when the playlist is built.
     */
    public int currentIndex = 0;
    public List<Song> songs;

    /**
     * Set to a loaded ad only in onAdLoaded, and cleared on load failure or after the ad is
     * dismissed. While it is null, confirmed exits finish without an ad.
     */
    public InterstitialAd interstitialAd;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_detail);

        lyricView = findViewById(R.id.wvLyric);
        loadingBar = findViewById(R.id.progressBar);
        playButton = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.songProgressBar);
        titleLabel = findViewById(R.id.songTitleLabel);
        currentTimeLabel = findViewById(R.id.songCurrentDurationLabel);
        totalTimeLabel = findViewById(R.id.songTotalDurationLabel);
        toolbar = findViewById(R.id.toolbar);

        prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("repeat", 1);
        editor.apply();

        String judul = getIntent().getStringExtra("title");
        toolbar.setTitle(judul);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This client toggles loadingBar around each lyric page load and keeps links inside the
        // view.
        lyricView.setWebViewClient(new ProgressWebViewClient());

        WebSettings settings = lyricView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(true);

        songs = new ArrayList<>();
        player = new MediaPlayer();
        timeFormatter = new TimeFormatter();

        /**
         * INTERSTITIAL ADS
         */
        loadInterstitialAd();
        // The opening track is played straight from the path extra before the playlist exists.
        // reset puts the new player into its idle state before a data source is set.
        try {
            player.reset();

            // Asset audio is read through a file descriptor plus an offset and length inside the
            // packaged file. The descriptor is closed once setDataSource has taken it.
            AssetFileDescriptor songFile = getAssets().openFd(getIntent().getStringExtra("path"));
            player.setDataSource(songFile.getFileDescriptor(),songFile.getStartOffset(), songFile.getLength());
            songFile.close();
            player.prepare();
            player.start();
            String judulLagu = getIntent().getStringExtra("title");
            titleLabel.setText(judulLagu);
            lyricView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("lyric"));
            playButton.setImageResource(R.drawable.btn_pause);
            // The bar works in percent, so its maximum is 100 whatever the track length.
            seekBar.setProgress(0);
            seekBar.setMax(100);

            startProgressUpdates();
        } catch (IllegalArgumentException e) {
            // On any of these failures the player is not started and progress updates are not
            // scheduled; setup still continues with the playlist and the banner.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The playlist is rebuilt from the same album folders SongActivity reads. It pairs the
        // j-th audio file with the j-th lyric entry and gives every song the first thumbnail.
        try {
            AssetManager assetManager = getAssets();

            String[] listA = assetManager.list("album/" + getIntent().getStringExtra("album"));
            String[] listL = assetManager.list("lyric/" + getIntent().getStringExtra("album"));
            String[] listT = assetManager.list("thumb/" +  getIntent().getStringExtra("album"));
            for (int j = 0; j < listA.length; j++) {
                String path = "album/" + getIntent().getStringExtra("album") +"/" + listA[j];
                String lyric = "lyric/" + getIntent().getStringExtra("album") +"/" + listL[j];

                InputStream thumbStream = getAssets().open("thumb/" + getIntent().getStringExtra("album") + "/" + listT[0] );
                Bitmap bitmap = BitmapFactory.decodeStream(thumbStream);
                thumbStream.close();

                Song song = new Song(bitmap,listA[j].replaceAll(".mp3",""),
                        getIntent().getStringExtra("album"), path, lyric);

                songs.add(song);
                // The opened song's position is found by comparing asset paths. If no path
                // matches, currentIndex stays 0.
                if (path.equals(getIntent().getStringExtra("path"))) {
                    currentIndex = j;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        seekBar.setOnSeekBarChangeListener(this);

        // Completion advances through songs using currentIndex, so it relies on the playlist built
        // above.
        player.setOnCompletionListener(this);

        adContainer = findViewById(R.id.ad_view_container);
        // Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));

        // Add the ad view to your view hierarchy.
        adContainer.addView(adView);

        // Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));

        // Replace ad container with new ad view.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;

        // Falls back to the screen width while the container is still unmeasured. The pixels are
        // then divided by density to get dp for the adaptive size.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0)
            adWidthPixels = displayMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // Get Adaptive ad size
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);

        // Create an AdRequest to load an ad
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        adView.loadAd(adRequest);
    }

    // interstitial
    public void loadInterstitialAd() {
        // Each call starts a new asynchronous load, and the result arrives in one of the two
        // callbacks below.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest, new InterstitialLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.i("SongDetailsActivity", adError.message);
                // Clearing the field makes onBackPressed take its finish-without-ad branches.
                interstitialAd = null;

                String error = String.format(
                        "domain: %s, code: %d, message: %s",
                        adError.domain,
                        adError.code,
                        adError.message);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The parameter shadows the field, so the outer reference is set explicitly.
                SongDetailsActivity.this.interstitialAd = interstitialAd;
                Log.i("SongDetailsActivity", "onAdLoaded");
                // Inside this anonymous class, this is the load callback rather than the activity.
                // The callback installed here is replaced if the exit dialog later shows the ad.
                interstitialAd.setFullScreenContentCallback(new SongDetailsAdCallback(this));
            }
        });
    }

    /**
     * The interstitial load callback; SongDetailsAdCallback reads its activity.
     */
    public abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Captures the enclosing activity when the callback is constructed, so code that holds
         * only the callback can reach it.
         */
        public final SongDetailsActivity activity = SongDetailsActivity.this;
    }

    /**
     * Loads and starts the song at index without touching currentIndex, so callers update it
     * themselves. index must be a valid position in songs.
     */
    public void playSong(int index) {
        try {
            // reset returns the player to idle, so a new data source can be set while a previous
            // track is loaded or playing.
            player.reset();
            Log.d("JATILOG","PLAY INDEX " + String.valueOf(songs.get(index)) + " PATH = " + songs.get(index).path );
            AssetFileDescriptor songFile = getAssets().openFd(songs.get(index).path);
            player.setDataSource(songFile.getFileDescriptor(),songFile.getStartOffset(), songFile.getLength());
            songFile.close();
            player.prepare();
            player.start();
            String judulLagu = songs.get(index).title;
            titleLabel.setText(judulLagu);
            lyricView.loadUrl("file:///android_asset/" + songs.get(index).lyric);
            playButton.setImageResource(R.drawable.btn_pause);
            seekBar.setProgress(0);
            seekBar.setMax(100);

            startProgressUpdates();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread through handler and reposts itself every 100 ms, so it keeps running
     * until removeCallbacks is called with it.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            long totalDuration = player.getDuration();
            long currentDuration = player.getCurrentPosition();
            totalTimeLabel.setText(timeFormatter.formatDuration(totalDuration));
            currentTimeLabel.setText(timeFormatter.formatDuration(currentDuration));

            // progress in percent, computed on whole seconds
            long currentSeconds = (int) (currentDuration / 1000);
            long totalSeconds = (int) (totalDuration / 1000);
            // Example: at 90,500 ms of 200,000 ms this gives 90 / 200 = 45 percent. For a track
            // under one second both values are 0; 0.0 / 0 is NaN, which casts to 0.
            int progress = (int) ((double) currentSeconds / totalSeconds * 100);
            seekBar.setProgress(progress);

            handler.postDelayed(this, 100);
        }
    };

    /**
     * Both the toolbar arrow, which calls onBackPressed, and the system back key open this
     * confirmation dialog. Only Yes leaves the screen.
     */
    @Override
    public void onBackPressed() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);


        dialog.setMessage("Music will stop are you want exit?");
        dialog.setCancelable(true);

        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final SharedPreferences.Editor editor = prefs.edit();
                // A stored 0 or 1 is incremented and the activity finishes. At 2, a loaded
                // interstitial is shown and the counter is reset to 0, so every third confirmed
                // exit shows the ad. If no ad is loaded at 2, the counter stays at 2 and the next
                // exit tries again.
                int counter = prefs.getInt("counter", 0);

                if (counter == 2) {
                    if (interstitialAd != null) {
                        // The activity stays open while the ad is up; it only leaves when the
                        // dismissal callback below runs.
                        interstitialAd.show(SongDetailsActivity.this);
                        editor.putInt("counter", 0);
                        editor.apply();

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Calling super.onBackPressed skips this override, which would
                                // otherwise open the dialog again, and performs the default back
                                // navigation.
                                SongDetailsActivity.super.onBackPressed();

                                handler.removeCallbacks(progressUpdater);

                                Log.d("TAG", "The ad was dismissed.");
                                SongDetailsActivity.this.interstitialAd = null;
                            }

                        });
                    } else {
                        // A new ad load is requested before finishing. Removing the progress
                        // updates stops the runnable from touching this activity's views and
                        // player.
                        loadInterstitialAd();
                        finish();
                        handler.removeCallbacks(progressUpdater);
                    }

                } else {
                    counter++;
                    editor.putInt("counter", counter);
                    editor.apply();
                    loadInterstitialAd();
                    finish();
                    handler.removeCallbacks(progressUpdater);
                }
            }
        };

        dialog.setPositiveButton("Yes", yesListener);

        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        dialog.setNegativeButton("No", noListener);
        dialog.create().show();
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the automatic refresh so it does not move the thumb while the user is dragging it.
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * Left empty: seeking happens only when the drag ends, in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Any pending update is removed before startProgressUpdates posts a new one, so only one
        // runnable is queued.
        handler.removeCallbacks(progressUpdater);
        int totalDuration = player.getDuration();
        // seek target in whole seconds from the percentage on the bar
        int totalSeconds = totalDuration / 1000;
        // Example: progress 45 on a 200,000 ms track gives 200 s, then 0.45 * 200 = 90 s, so the
        // player seeks to 90,000 ms.
        int currentPosition = (int) (seekBar.getProgress() / 100.0 * totalSeconds);
        player.seekTo(currentPosition * 1000);
        startProgressUpdates();
    }

    /**
     * Schedules the first refresh 100 ms from now; after that the runnable reschedules itself.
     */
    public void startProgressUpdates() {
        handler.postDelayed(progressUpdater, 100);
    }

    /**
     * Toggles between pause and resume and swaps the button icon to show what the next tap will
     * do.
     */
    public void playClick(View view) {
        if (player.isPlaying()) {
            if (player != null) {
                player.pause();
                playButton.setImageResource(R.drawable.btn_play);
            }
        } else {
            if (player != null) {
                player.start();
                playButton.setImageResource(R.drawable.btn_pause);
            }
        }
    }

    public void backwardClick(View view) {
        // Clamped at the start: at 3,000 ms a 5,000 ms step would go below 0, so playback seeks to
        // 0.
        int currentPosition = player.getCurrentPosition();
        if (currentPosition - backwardMillis >= 0) {
            player.seekTo(currentPosition - backwardMillis);
        }else{
            player.seekTo(0);
        }
    }

    public void forwardClick(View view) {
        int currentPosition = player.getCurrentPosition();
        // Clamped at the end: at 198,000 ms of 200,000 the target would be 203,000, so it seeks to
        // 200,000.
        if (currentPosition + forwardMillis <= player.getDuration()) {
            player.seekTo(currentPosition + forwardMillis);
        }else{
            player.seekTo(player.getDuration());
        }

    }

    /**
     * Wraps around, so from the last index it goes back to 0; with 5 songs, index 4 moves to 0.
     * The playlist must not be empty.
     */
    public void nextClick(View view) {
        if (currentIndex < songs.size() -1) {
            playSong(currentIndex + 1);
            currentIndex = currentIndex + 1;
        } else {
            playSong(0);
            currentIndex = 0;
        }
    }

    /**
     * Wraps the other way, so from index 0 it jumps to songs.size() - 1; with 5 songs that is
     * index 4.
     */
    public void previousClick(View view) {
        if (currentIndex > 0) {
            playSong(currentIndex - 1);
            currentIndex = currentIndex - 1;
        } else {
            playSong(songs.size() - 1);
            currentIndex = songs.size() - 1;
        }
    }

    /**
     * Advances exactly like nextClick, so after the last song playback restarts with the first and
     * the album repeats without stopping.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (currentIndex < songs.size() -1) {
            playSong(currentIndex + 1);
            currentIndex = currentIndex + 1;
        } else {
            playSong(0);
            currentIndex = 0;
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
        // The progress updates are removed before the player is released, so the runnable never
        // calls into a released player.
        handler.removeCallbacks(progressUpdater);
        player.release();
    }

    /** Called when leaving the activity  */
    @Override

    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    /** Called when returning to the activity  */
    @Override

    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    /**
     * Shows loadingBar while a lyric page loads and hides it once loading finishes.
     */
    public class ProgressWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true tells the WebView the
            // request was handled here.
            view.loadUrl(url);
            return true;
        }
    }
}
