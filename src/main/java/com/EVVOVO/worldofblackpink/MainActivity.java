package com.EVVOVO.worldofblackpink;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import b.b.c.j;
import b.n.b.c0;

import app.ui.MainFragment;
import app.ui.ReviewRequestListener;
import app.ui.adapter.SelectorAdapter;

import c.d.b.a.a.i;
import c.d.b.a.e.d.b0;
import c.d.b.a.e.d.b1;
import c.d.b.a.e.d.c2;
import c.d.b.a.e.d.e0;
import c.d.b.a.e.d.f0;
import c.d.b.a.e.d.s;
import c.d.b.a.e.d.v;
import c.d.b.a.e.d.v1;
import c.d.b.a.e.d.w;
import c.d.b.a.e.d.w1;
import c.d.b.a.e.d.x;
import c.d.b.a.e.d.y;
import c.d.b.a.e.d.z0;
import c.d.b.a.e.d.z1;
import c.d.b.c.a.f.h;
import c.d.b.c.a.h.g;
import c.d.b.c.a.h.n;
import c.d.b.c.a.h.r;
import ads.config.d_2;
import ads.config.f;

import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;

/**
 * Hosts the drawer menu and MainFragment, and starts the consent update, the review request and
 * the ad.
 */
public class MainActivity extends j implements DuoMenuView.e_2 {

    public static final int DEFAULT_MENU_POSITION = 0;
    public SelectorAdapter menuAdapter;
    public ArrayList<String> menuOptions = new ArrayList<>();
    public c.d.b.d.b_2 consentInformation;
    public FrameLayout adContainer;
    public i adView;
    public DrawerViews drawerViews;
    public ReviewInfo reviewInfo;
    public c.d.b.c.a.f.c_2 reviewManager;

    public class DrawerViews {
        public DuoDrawerLayout drawerLayout;
        public DuoMenuView menuView;
        public Toolbar toolbar;

        /**
         * Must be built after setContentView, because it looks up views in the inflated layout.
         */
        DrawerViews() {
            drawerLayout = findViewById(R.id.drawer);
            menuView = (DuoMenuView) drawerLayout.getMenuView();
            toolbar = (Toolbar) findViewById(R.id.toolbar);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MyApplication myApplication = ((MyApplication) getApplication());

        /*
         * Request an update of the user's consent information.
         */

        c.d.b.d.c_2.a_2 builder = new c.d.b.d.c_2.a_2();
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        builder.a = false;
        // c_2's constructor ignores its second argument, so null is accepted here.
        c.d.b.d.c_2 params = new c.d.b.d.c_2(builder, null);

        // The same object is kept in consentInformation and is read by loadForm as a v1.
        v1 consentInfo = z0.a(this).b();
        consentInformation = consentInfo;
        c.d.b.d.b_2.b_3 onConsentInfoUpdateSuccess =
                new c.d.b.d.b_2.b_3() {
                };
        c.d.b.d.b_2.a_2 onConsentInfoUpdateFailure =
                new c.d.b.d.b_2.a_2() {
                };

        z1 updater = consentInfo.b;
        // The update runs on updater's executor; both listeners are empty, so its result is not
        // acted on here.
        updater.c_4.execute(new c2(updater, this, params,
                onConsentInfoUpdateSuccess, onConsentInfoUpdateFailure));

        // Enable Play Core's dialog wrapper activity.
        ComponentName component = new ComponentName(
                getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        // The component is named by a class-name string, so a rename is not caught at compile
        // time.
        c.d.b.b.a_2.s(getPackageManager(), component,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        );

        // Falls back to the activity when there is no application context, so the review service
        // never gets null.
        Context context = ((getApplicationContext() == null) ? this : getApplicationContext());
        reviewManager = new c.d.b.c.a.f.c_2(new h(context));

        // Request the in-app review flow.
        h reviewService = reviewManager.a;
        c.d.b.c.a.d.f logger = h.a;
        logger.b(4, "requestInAppReview (%s)", new Object[]{reviewService.c_4});
        r request;
        // Without reviewService.b no remote call is made, and the request is built locally from
        // c.d.b.c.a.f.e_2.
        if (reviewService.b == null) {
            logger.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
            request = new r<>();
            request.b(new c.d.b.c.a.f.e_2());
        } else {
            n taskSource = new n<>();
            reviewService.b.a(new c.d.b.c.a.f.f(reviewService, taskSource, taskSource));
            request = taskSource.a;
        }

        ReviewRequestListener reviewRequestListener = new ReviewRequestListener(
                MainActivity.this);
        Executor executor = c.d.b.c.a.h.e_2.a;
        request.b.a(new g<>(executor, reviewRequestListener));

        request.c();

        // Menu positions index into this array, and position 0 is read below, so the array must
        // not be empty.
        menuOptions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));

        drawerViews = new DrawerViews();
        y().x(drawerViews.toolbar);

        menuAdapter = new SelectorAdapter(menuOptions);
        drawerViews.menuView.setOnMenuClickListener(this);
        drawerViews.menuView.setAdapter(menuAdapter);

        e.a.a.b.b_2 toggle = new e.a.a.b.b_2(
                MainActivity.this, drawerViews.drawerLayout, drawerViews.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerViews.drawerLayout.setDrawerListener(toggle);

        // Sync the toggle's icon with the drawer state.
        if (toggle.b.c()) {
            toggle.c.a(1f);
        } else {
            toggle.c.a(0f);
        }

        Drawable slideState = (Drawable) toggle.c;
        int drawerRes = toggle.b.c() ? toggle.e : toggle.d;
        // Warns at most once: toggle.f records that the warning was logged.
        if (!toggle.f && !toggle.a.d()) {
            Log.w("DuoDrawerToggle", "DrawerToggle may not show up because NavigationIcon"
                    + " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }

        toggle.a.b(slideState, drawerRes);
        MainFragment root = new MainFragment();
        c0 fmManager = u();
        b.n.b.a_2 ft = new b.n.b.a_2(fmManager);
        ft.e(R.id.container, root, null, 1);
        ft.d(false);
        menuAdapter.setItemSelected(DEFAULT_MENU_POSITION, true);
        setTitle(menuOptions.get(DEFAULT_MENU_POSITION));

        // Write and read permissions are requested separately with codes 102 and 101; only 102 is
        // checked again in onRequestPermissionsResult.
        if (b.i.c.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            b.i.b.a_2.d(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
        }

        if (b.i.c.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            b.i.b.a_2.d(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        }

        adContainer = findViewById(R.id.ad_view_container);

        // Create an ad.
        adView = new i(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainer.addView(adView);

        adView = new i(this);

        adView.setAdUnitId(getString(R.string.admob_banner));

        // Replace ad container with new ad view.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // Get the width of the ad view's parent.
        final float widthPixels = adContainer.getWidth();

        // Get a display object for the current screen.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = c.b.a.a.a_2.l(display);

        float density = outMetrics.density;

        // During onCreate the container has not been laid out yet, so its width is 0 and the
        // screen width below is used.
        float adWidthPixels = widthPixels;

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels to dp, truncated: 1440 px at density 3.5 gives 411.
        int adWidth = (int) (adWidthPixels / density);
        c.d.b.a.a.g adSize = c.d.b.a.a.g.a(this, adWidth);
        adView.setAdSize(adSize);

        c.d.b.a.a.f adRequest =
                new c.d.b.a.a.f(new c.d.b.a.a.f.a_2());

        // Start loading the ad in the background.
        adView.b(adRequest);
    }

    @Override
    public void onDestroy() {
        // The ad is handled before super in onPause and onDestroy, and after super in onResume.
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denied write permission is requested again each time its result arrives; code 101
        // falls through with no action.
        switch (requestCode) {
            case 102:
                if (b.i.c.a_2.a(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    b.i.b.a_2.d(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
                }
                break;
        }
    }

    /**
     * Loads the consent form on the main thread and shows it while the status is 2; a dismissal or
     * a failed show calls loadForm again.
     */
    public void loadForm() {
        f loadCallback =
                new f() {
                    @Override
                    public void a(final c.d.b.d.a_2 consentForm) {
                        // Present the form only while the stored consent status is 2 (required).
                        if (((v1) consentInformation).a.a.getInt("consent_status", 0) == 2) {
                            final MainActivity activity = MainActivity.this;
                            c.d.b.d.a_2.a_3 consentFormDismissedListener =
                                    new c.d.b.d.a_2.a_3() {
                                        @Override
                                        public void a(d_2 d_) {
                                            // Try to request for consent again.
                                            loadForm();
                                        }
                                    };
                            s shownForm = (s) consentForm;
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                throw new IllegalStateException("Method must be call on main thread.");
                            }
                            w1 formError;
                            // compareAndSet lets only the first show call through; later calls
                            // report error 3.
                            if (!shownForm.h.compareAndSet(false, true)) {
                                formError = new w1(3, "ConsentForm#show can only be invoked once.");
                            } else {
                                x lifecycleCallbacks = new x(shownForm, activity);
                                shownForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                shownForm.k.set(lifecycleCallbacks);
                                shownForm.b.a = activity;
                                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.setContentView(shownForm.g);
                                // The back key and touches outside do not close the dialog.
                                dialog.setCancelable(false);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // -1 is MATCH_PARENT, so the dialog fills the window; color 0
                                    // gives it a transparent background.
                                    window.setLayout(-1, -1);
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                    shownForm.j.set(consentFormDismissedListener);
                                    dialog.show();
                                    shownForm.f = dialog;
                                    // Returning here skips the error path below.
                                    return;
                                }
                                // Reached only when the dialog has no window.
                                formError = new w1(3, "Activity with null windows is passed in.");
                            }
                            // After any show error, loadForm runs again at once.
                            formError.a();
                            // Try to request for consent again.
                            loadForm();
                        }
                    }
                };
        c.d.b.d.e_2 onFailureListener =
                new c.d.b.d.e_2() {
                    @Override
                    public void b(d_2 formError) {
                    }
                };

        // Build the consent form and load its content into a web view.
        y formProvider = z0.a(this).c();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        b0 formData = formProvider.b.get();
        // Without stored form data, error 3 is reported and nothing is loaded.
        if (formData == null) {
            new w1(3, "No available form can be built.").a();
        } else {
            s form = formProvider.a.zza().a(formData).zza().c_4.zza();
            e0 formWebView = form.e.zza();
            form.g = formWebView;
            // Color 0 makes the WebView background transparent, so only the page content shows.
            formWebView.setBackgroundColor(0);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new f0(formWebView, null));
            form.i.set(new w(loadCallback, onFailureListener, null));
            WebView formView = form.g;
            b0 formContent = form.d;
            // The HTML is loaded as a string, and relative links resolve against formContent.a as
            // the base URL.
            formView.loadDataWithBaseURL(formContent.a, formContent.b, "text/html", "UTF-8", null);
            // Posts v(form) 10000 ms (10 s) later, after the page load has started.
            b1.a.postDelayed(new v(form), 10000L);
        }
    }
}
