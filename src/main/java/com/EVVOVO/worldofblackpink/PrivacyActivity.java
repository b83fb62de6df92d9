/*
 * Shows the app's privacy policy. onCreate gives the toolbar a back arrow and loads the policy
 * address from a string resource into a WebView with JavaScript enabled. It then fills a container
 * with an adaptive banner sized from the screen width. The pause, resume and destroy callbacks
 * pass the activity's lifecycle on to that banner, each behind a null check.
 */
package com.EVVOVO.worldofblackpink;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PrivacyActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public WebView webView;
    /**
     * Fungsi untuk Admob banner
     */
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Privacy Policy");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView = findViewById(R.id.wv);
        // A plain WebViewClient makes links open inside this WebView instead of being handed to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(true);

        webView.loadUrl(getString(R.string.privacy_policy));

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

        // Before the first layout pass the container usually reports a width of 0, so the full
        // screen width in pixels is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0)
            adWidthPixels = displayMetrics.widthPixels;

        // The adaptive size API takes density-independent pixels. For example, 1080 px at density
        // 2.75 gives (int) 392.7 = 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Get Adaptive ad size
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // The banner's size has to be set before loadAd is called.
        adView.setAdSize(adSize);

        // Create an AdRequest to load an ad
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        adView.loadAd(adRequest);
    }

    /** Called when leaving the activity  */
    @Override

    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it is
        // inactive while the activity is not in the foreground.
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
        // The banner is destroyed before the activity itself is torn down.
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }



}
