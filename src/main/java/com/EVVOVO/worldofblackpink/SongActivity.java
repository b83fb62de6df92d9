/*
 * Lists songs packaged as app assets in a vertical RecyclerView backed by SongAdapter. The "album"
 * intent extra sets the scope: when it equals "kosong", every folder under the album asset
 * directory is walked; otherwise only the folder with that name is read. For each audio file, a
 * Song is built from the lyric and thumb folders of the same album name and appended to the songs
 * list, and then the adapter is notified. An adaptive banner fills the ad container, and the
 * lifecycle callbacks pass pause, resume and destroy on to it.
 */
package com.EVVOVO.worldofblackpink;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.adapter.SongAdapter;
import app.model.Song;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SongActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public RecyclerView songList;
    public List<Song> songs;
    public SongAdapter songAdapter;

    /**
     * Fungsi untuk Admob banner
     */
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song);

        toolbar = findViewById(R.id.toolbar);
        songList = findViewById(R.id.rvSong);
        songs = new ArrayList<>();
        songAdapter = new SongAdapter(this,songs);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        songList.setLayoutManager(llm);
        songList.setAdapter(songAdapter);
        // The album extra must be present. getStringExtra returns null for a missing extra, and
        // calling equals on null throws NullPointerException.
        if (getIntent().getStringExtra("album").equals("kosong")) {
            try {
                AssetManager assetManager = getAssets();
                // Each entry is an album folder name, and the same name is then looked up under
                // the lyric and thumb directories.
                String[] listAlbum = assetManager.list("album");
                for (int i = 0; i < listAlbum.length; i++) {
                    Log.d("jatilog", "list " + listAlbum[i]);
                    String[] listA = assetManager.list("album/" + listAlbum[i]);
                    String[] listL = assetManager.list("lyric/" + listAlbum[i]);
                    String[] listT = assetManager.list("thumb/" +  listAlbum[i]);
                    // The j-th audio file is paired with the j-th lyric entry, in the order list()
                    // returns them, so the lyric folder needs at least as many entries as the
                    // audio folder. Every song in an album shares the first thumbnail entry.
                    for (int j = 0; j < listA.length; j++) {
                        String path = "album/" + listAlbum[i] +"/" + listA[j];
                        String lyric = "lyric/" + listAlbum[i] +"/" + listL[j];
                        // The thumbnail is reopened and decoded once per song, so each Song gets
                        // its own Bitmap even though all of them come from the same file.
                        InputStream thumbStream = getAssets().open("thumb/" + listAlbum[i] + "/" + listT[0] );
                        Bitmap bitmap = BitmapFactory.decodeStream(thumbStream);
                        thumbStream.close();
                        // The second argument is the file name with ".mp3" removed, so "Intro.mp3"
                        // gives "Intro"; the folder name and the two asset paths follow.
                        Song song = new Song(bitmap,listA[j].replaceAll(".mp3",""), listAlbum[i], path, lyric);
                        songs.add(song);
                        // Notifying inside the loop refreshes the whole list after every added
                        // song.
                        songAdapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException e) {
                // An IOException from any listing or thumbnail stops the walk at that point. Songs
                // added before it stay in the list, and the toolbar title is still set afterwards.
                e.printStackTrace();
            }
            toolbar.setTitle("List All Songs");
        } else {
            try {
                AssetManager assetManager = getAssets();

                // The same pairing rules apply here to the single folder named by the extra. That
                // name is read from the intent at each use and also becomes the toolbar title.
                String[] listA = assetManager.list("album/" + getIntent().getStringExtra("album"));
                String[] listL = assetManager.list("lyric/" + getIntent().getStringExtra("album"));
                String[] listT = assetManager.list("thumb/" +  getIntent().getStringExtra("album"));
                for (int j = 0; j < listA.length; j++) {
                    String path = "album/" + getIntent().getStringExtra("album") +"/" + listA[j];
                    String lyric = "lyric/" + getIntent().getStringExtra("album") +"/" + listL[j];
                    Log.d("JATILOG","LYRIC = " + listL[j]);
                    InputStream thumbStream = getAssets().open("thumb/" + getIntent().getStringExtra("album") + "/" + listT[0] );
                    Bitmap bitmap = BitmapFactory.decodeStream(thumbStream);
                    thumbStream.close();

                    Song song = new Song(bitmap,listA[j].replaceAll(".mp3",""),
                            getIntent().getStringExtra("album"), path, lyric);

                    songs.add(song);
                    songAdapter.notifyDataSetChanged();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            toolbar.setTitle(getIntent().getStringExtra("album"));
        }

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

        // Falls back to the screen width when the container has not been laid out yet. For
        // example, 1440 px at density 3.5 gives 411 dp.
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
    /** Called when leaving the activity  */
    @Override

    public void onPause() {
        // Banner pause and resume follow the activity's foreground state, and destroy releases the
        // banner before the activity goes away.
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
    /** Called before the activity is destroyed  */
    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }
}
