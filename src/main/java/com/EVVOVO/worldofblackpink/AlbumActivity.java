/*
 * Builds a vertical list of albums from bundled assets and shows an adaptive banner ad under it.
 * Each entry name under the album asset directory becomes an album, and its cover is the first
 * file in the cover folder of the same name. The albums list is passed to the adapter when the
 * adapter is created, and the adapter is notified after each album is appended. The banner width
 * in dp comes from its container, or from the screen when the container has no width yet. The ad
 * view is paused, resumed and destroyed along with the activity.
 */
package com.EVVOVO.worldofblackpink;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.adapter.AlbumAdapter;
import app.model.Album;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public Toolbar toolbar;
    /**
     * Passed to the adapter at creation; albums are appended here one by one, and the adapter is
     * notified after each one.
     */
    public List<Album> albums;
    public AlbumAdapter adapter;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rvAlbum);
        albums = new ArrayList<>();
        adapter = new AlbumAdapter(this, albums);

        toolbar.setTitle("List Album Blackpink");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon acts as the back button.
                onBackPressed();
            }
        });

        // Vertical orientation, not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        try {
            AssetManager assetManager = getAssets();
            // The entry names are used both as album labels and as folder names under cover; an
            // empty directory yields no albums.
            String[] listALL = assetManager.list("album");
            for (int i = 0; i < listALL.length; i++) {
                // Each album needs a cover folder of the same name with at least one file, because
                // the first listed entry is opened as the cover.
                String[] listCover = assetManager.list("cover/" + listALL[i]);
                InputStream coverStream = getAssets().open("cover/" + listALL[i] + "/" + listCover[0]);
                Drawable d =  Drawable.createFromStream(coverStream, null);
                coverStream.close();
                Album album = new Album(d, listALL[i]);
                albums.add(album);
                // Notify the adapter's observers that the data changed.
                adapter.notifyDataSetChanged();
            }
        } catch (IOException e) {
            // An IOException stops the loop; albums already added stay in the list and on screen.
            e.printStackTrace();
        }

        adContainer = findViewById(R.id.ad_view_container);

        // Create an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainer.addView(adView);

        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.admob_banner));

        // Replace ad container with new ad view.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // Get the width of the ad view's parent.
        final float widthPixels = adContainer.getWidth();

        // Get a display object for the current screen.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = widthPixels;

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // For example, a container width of 0 on a screen 1080 px wide at density 3.0 gives 1080 /
        // 3.0 = 360 dp for the banner.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        AdRequest adRequest =
                new AdRequest(new AdRequest.Builder());

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the ad view before the activity itself is torn down.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before the activity pauses and resumed after it resumes, so the
            // banner runs only while the screen is in the foreground.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
