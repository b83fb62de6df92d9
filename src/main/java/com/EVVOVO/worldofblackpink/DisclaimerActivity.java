/*
 * Shows a disclaimer page in a web view under a toolbar whose navigation icon goes back, with an
 * adaptive banner ad below it. The page address comes from a string resource. The banner width is
 * taken from its container, or from the screen width when the container has not been laid out. The
 * ad view follows the activity's pause, resume and destroy.
 */
package com.EVVOVO.worldofblackpink;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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

public class DisclaimerActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public WebView webView;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);

        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.wv);

        toolbar.setTitle("Disclaimer");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisclaimerActivity.this.onBackPressed();
            }
        });

        WebViewClient webViewClient = new WebViewClient();
        // A plain WebViewClient keeps links opened from the page inside this web view instead of
        // handing them to another app.
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings;
        webSettings = webView.getSettings();
        // JavaScript is turned on so that scripted content on the page can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        // Loading starts only after the client and settings are in place, so the first page
        // already uses them.
        webView.loadUrl(getString(R.string.disclaimer));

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

        // For example, a 0 px container on a screen 1440 px wide at density 3.5 gives 1440 / 3.5 =
        // 411.4, which the cast cuts down to 411 dp.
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
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the activity pauses and resumed after it resumes.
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
