/*
 * Decodes every file in the wallpaper assets folder into a bitmap and hands the bitmaps to a
 * WallpaperAdapter shown as a three-column grid. It then fills a container with an adaptive banner
 * ad. All decoding runs inside onCreate on the main thread before the ad is requested. The adView
 * field is shared by onCreate and the pause, resume and destroy callbacks, which pass the activity
 * lifecycle on to the banner.
 */
package com.EVVOVO.worldofblackpink;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.WallpaperAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WallpaperActivity extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;
    public RecyclerView recyclerView;
    /**
     * Holds the decoded Bitmap objects. It goes to the adapter while still empty, and each later
     * add is followed by notifyDataSetChanged.
     */
    public List<Object> wallpapers;
    public WallpaperAdapter adapter;
    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        recyclerView = findViewById(R.id.rvWallpaper);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Blackpink Cute Wallpaper");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        wallpapers = new ArrayList<>();
        adapter = new WallpaperAdapter(this, wallpapers);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The 4 dp gap is rounded to whole pixels, so on a screen of density 3 the decoration gets
        // 12 px.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics())), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        try {
            String[] files = getAssets().list("wallpaper");
            Log.d("jatilog","wall "+files.length);
            for (int j = 0; j < files.length; j++) {
                InputStream ims = getAssets().open("wallpaper/" + files[j]);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses two bytes per pixel and drops alpha, so a 1080 by 1920 image takes
                // about 4.1 MB instead of about 8.3 MB in the default four-byte format.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap decoded = BitmapFactory.decodeStream(ims, null, options);
                ims.close();
                // The list is reshuffled before each append, so earlier bitmaps change places
                // while the newest one always lands last.
                Collections.shuffle(wallpapers);
                wallpapers.add(decoded);
                adapter.notifyDataSetChanged();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainer.addView(adView);

        // The container is emptied and given a fresh AdView. The field now points to this one,
        // which is the view that gets sized and loaded and that the lifecycle callbacks act on.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // adaptive banner sized to the container width in dp
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // In onCreate the container has not been laid out yet and reports 0 width, so the full
        // screen width in pixels is used.
        if (adWidthPixels == 0f) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // The anchored adaptive size takes a width in dp. For example, 1080 px at density 2.75
        // gives 392 dp after truncation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
        adView.setAdSize(adSize);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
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
    // Equal spacing around the items of a three-column grid
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column count is fixed at 3 here, matching the GridLayoutManager built in
            // onCreate.
            int column = position % 3; // item column
            // Each column step moves a third of the spacing from the left side to the right side.
            // With 12 px spacing, columns 0, 1 and 2 get left/right of 12/4, 8/8 and 4/12, which
            // leaves 12 px at both outer edges and between each pair of columns.
            outRect.left = spacing - column * spacing / 3;
            outRect.right = (column + 1) * spacing / 3;

            // Positions 0 to 2 form the first row, the only one given top spacing. Every item gets
            // bottom spacing, so rows are also 12 px apart.
            if (position < 3) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }
    }
}
