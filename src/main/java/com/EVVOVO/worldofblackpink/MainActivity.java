/*
 * Sets up the main screen. It asks for a consent information update and, on success, loads the
 * consent form, which is shown while consent is still required. It also starts an in-app review
 * request and builds the drawer menu from a string array, with a toggle and a root fragment. It
 * asks for storage permissions and loads an adaptive banner ad. Drawer clicks update the selection
 * and title, and two of the positions open the privacy and disclaimer screens.
 */
package com.EVVOVO.worldofblackpink;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.MainFragment;
import app.ui.ReviewRequestListener;
import app.ui.adapter.SelectorAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.consent_sdk.ConsentComponent;
import com.google.android.gms.internal.consent_sdk.ConsentFormImpl;
import com.google.android.gms.internal.consent_sdk.ConsentFormProvider;
import com.google.android.gms.internal.consent_sdk.ConsentInformationImpl;
import com.google.android.gms.internal.consent_sdk.ConsentUpdateTask;
import com.google.android.gms.internal.consent_sdk.ConsentUpdater;
import com.google.android.gms.internal.consent_sdk.FormData;
import com.google.android.gms.internal.consent_sdk.FormErrorReport;
import com.google.android.gms.internal.consent_sdk.FormLifecycleCallbacks;
import com.google.android.gms.internal.consent_sdk.FormLoadListeners;
import com.google.android.gms.internal.consent_sdk.FormLoadTimeout;
import com.google.android.gms.internal.consent_sdk.FormWebView;
import com.google.android.gms.internal.consent_sdk.FormWebViewClient;
import com.google.android.gms.internal.consent_sdk.MainThread;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;
import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

public class MainActivity extends AppCompatActivity implements DuoMenuView.OnMenuClickListener {

    /**
     * Index of the option that is selected and used as the title at startup; onOptionClicked opens
     * no screen for this position.
     */
    public static final int DEFAULT_MENU_POSITION = 0;
    public SelectorAdapter menuAdapter;
    public ArrayList<String> menuOptions = new ArrayList<>();
    /**
     * Holds the ConsentInformationImpl from ConsentComponent; loadForm casts it back to read the
     * stored consent status.
     */
    public ConsentInformation consentInformation;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Built in onCreate after setContentView, because its constructor looks up views in the
     * layout.
     */
    public DrawerViews drawerViews;
    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;

    /**
     * Inner, not static, so its constructor can call the activity's findViewById; it must be
     * created only after the layout is set.
     */
    public class DrawerViews {
        public DuoDrawerLayout drawerLayout;
        public DuoMenuView menuView;
        public Toolbar toolbar;

        DrawerViews() {
            drawerLayout = findViewById(R.id.drawer);
            // The menu view is taken from the drawer layout, not looked up by id.
            menuView = (DuoMenuView) drawerLayout.getMenuView();
            toolbar = findViewById(R.id.toolbar);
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

        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        builder.tagForUnderAgeOfConsent = false;
        // The constructor ignores its second argument, so null is accepted here.
        ConsentRequestParameters params = new ConsentRequestParameters(builder, null);

        // The same object is kept in consentInformation and is read by loadForm as a
        // ConsentInformationImpl.
        ConsentInformationImpl consentInfo = ConsentComponent.get(this).consentInformation();
        consentInformation = consentInfo;
        ConsentInformation.OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccess =
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // loadForm checks that it runs on the main thread and throws otherwise.
                        loadForm();
                    }
                };
        ConsentInformation.OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailure =
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                };

        ConsentUpdater updater = consentInfo.updater;
        // The update runs on updater's executor; on success the consent form is loaded, and a
        // failure is not acted on here.
        updater.executor.execute(new ConsentUpdateTask(updater, this, params,
                onConsentInfoUpdateSuccess, onConsentInfoUpdateFailure));

        // Enable Play Core's dialog wrapper activity.
        ComponentName component = new ComponentName(
                getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        // DONT_KILL_APP applies the change without stopping the app's process.
        getPackageManager().setComponentEnabledSetting(component,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
        );

        // Falls back to the activity itself when no application context is available.
        Context context = ((getApplicationContext() == null) ? this : getApplicationContext());
        reviewManager = ReviewManagerFactory.create(context);

        // Request the in-app review flow.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

        ReviewRequestListener reviewRequestListener = new ReviewRequestListener(
                MainActivity.this);
        // The listener is called once the request finishes, whether or not it succeeded, and it
        // holds this activity.
        request.addOnCompleteListener(reviewRequestListener);

        // Positions in this list are the menu positions; onOptionClicked treats 1 and 2 as the
        // privacy and disclaimer entries.
        menuOptions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));

        drawerViews = new DrawerViews();
        // The drawer's toolbar becomes the action bar before the toggle is set up against it.
        setSupportActionBar(drawerViews.toolbar);

        menuAdapter = new SelectorAdapter(menuOptions);
        // Clicks on drawer entries come back to onOptionClicked.
        drawerViews.menuView.setOnMenuClickListener(this);
        drawerViews.menuView.setAdapter(menuAdapter);

        DuoDrawerToggle toggle = new DuoDrawerToggle(
                MainActivity.this, drawerViews.drawerLayout, drawerViews.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle is registered so that it hears the drawer open and close.
        drawerViews.drawerLayout.setDrawerListener(toggle);

        // Sync the toggle's icon with the drawer state.
        if (toggle.drawerLayout.isDrawerOpen()) {
            // 1 puts the toggle icon in its open-drawer state and 0 in its closed state.
            toggle.slider.setPosition(1f);
        } else {
            toggle.slider.setPosition(0f);
        }

        Drawable slideState = toggle.slider;
        // The description names the next action: the close text while the drawer is open, the open
        // text while it is closed.
        int drawerRes = toggle.drawerLayout.isDrawerOpen() ? toggle.closeDrawerContentDescRes : toggle.openDrawerContentDescRes;
        // Warns at most once: the toggle records that the warning was logged.
        if (!toggle.warnedForDisplayHomeAsUp && !toggle.delegate.isNavigationVisible()) {
            // Logged when the navigation icon is hidden, since the toggle's icon would then not
            // appear.
            Log.w("DuoDrawerToggle", "DrawerToggle may not show up because NavigationIcon"
                    + " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedForDisplayHomeAsUp = true;
        }

        // Applies the icon and its description to the action bar's up button.
        toggle.delegate.setActionBarUpIndicator(slideState, drawerRes);
        MainFragment root = new MainFragment();
        FragmentManager fmManager = getSupportFragmentManager();
        FragmentTransaction ft = fmManager.beginTransaction();
        // commit schedules the transaction, so the fragment is attached later, not at once.
        ft.add(R.id.container, root);
        ft.commit();
        // Marks the default option before any click so that the menu and the title agree at
        // startup.
        menuAdapter.setItemSelected(DEFAULT_MENU_POSITION, true);
        setTitle(menuOptions.get(DEFAULT_MENU_POSITION));

        // Write (with read) is requested with code 102, or read alone with 101 when write is
        // already granted, so no second request is issued while the first is pending; only 102 is
        // checked again in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        }

        adContainer = findViewById(R.id.ad_view_container);

        // Create an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainer.addView(adView);

        // Only this second ad view remains in the container after removeAllViews, and it is the
        // one that is sized, loaded and kept in adView for the lifecycle methods.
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

        // For example, a 0 px wide container on a screen 720 px wide at density 2.0 gives 720 /
        // 2.0 = 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size must be set before loadAd is called.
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

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denied write permission is requested again while the system would still show its
        // dialog (not after "don't ask again"); code 101 falls through with no action.
        switch (requestCode) {
            case 102:
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Only write is asked for this time, again under code 102, so the same check
                    // runs on the next result.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
                }
                break;
        }
    }

    /**
     * A tap on a drawer option selects it, shows it as the title and closes the drawer; the
     * Privacy Policy and Disclaimer options open their screens.
     */
    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        menuAdapter.setItemSelected(position, true);
        setTitle(menuOptions.get(position));
        drawerViews.drawerLayout.closeDrawer();
        // Position 0 only updates the selection and the title.
        if (position == 1) {
            startActivity(new Intent(this, PrivacyActivity.class));
        } else if (position == 2) {
            startActivity(new Intent(this, DisclaimerActivity.class));
        }
    }

    /**
     * Builds a consent form, loads it into a web view and, once it has loaded, shows it in a
     * full-screen dialog if consent is still required. A failed show and a dismissal both call
     * loadForm again, so the form keeps returning while the stored status stays 2. A load failure
     * or a missing form ends the cycle.
     */
    public void loadForm() {
        UserMessagingPlatform.OnConsentFormLoadSuccessListener loadCallback =
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(final ConsentForm consentForm) {
                        // Present the form only while the stored consent status is 2 (required).
                        if (((ConsentInformationImpl) consentInformation).store.prefs.getInt("consent_status", 0) == 2) {
                            final MainActivity activity = MainActivity.this;
                            ConsentForm.OnConsentFormDismissedListener consentFormDismissedListener =
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Try to request for consent again.
                                            loadForm();
                                        }
                                    };
                            ConsentFormImpl shownForm = (ConsentFormImpl) consentForm;
                            // Showing must happen on the main thread, because it creates and shows
                            // a dialog.
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                throw new IllegalStateException("Method must be call on main thread.");
                            }
                            FormErrorReport formError;
                            // The shown flag can flip from false to true only once, so each form
                            // is shown a single time; a second attempt becomes an error report.
                            if (!shownForm.shown.compareAndSet(false, true)) {
                                formError = new FormErrorReport(3, "ConsentForm#show can only be invoked once.");
                            } else {
                                // The callbacks tie the form to this activity's lifecycle and are
                                // stored on the form.
                                FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(shownForm, activity);
                                shownForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                shownForm.lifecycleCallbacks.set(lifecycleCallbacks);
                                shownForm.activityHolder.activity = activity;
                                // A translucent theme with no title bar lets the page's own layout
                                // fill the screen.
                                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.setContentView(shownForm.webView);
                                // Not cancelable: back presses and touches outside the dialog do
                                // not close it.
                                dialog.setCancelable(false);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // The dialog fills the window, with a transparent background.
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    // The dismissed listener is set just before showing, so a
                                    // dismissal starts loadForm over.
                                    shownForm.dismissedListener.set(consentFormDismissedListener);
                                    dialog.show();
                                    shownForm.dialog = dialog;
                                    // Returning here skips the error report below.
                                    return;
                                }
                                // Reached when the dialog has no window; nothing is shown.
                                formError = new FormErrorReport(3, "Activity with null windows is passed in.");
                            }
                            formError.report();
                            // Try to request for consent again.
                            loadForm();
                        }
                    }
                };
        UserMessagingPlatform.OnConsentFormLoadFailureListener onFailureListener =
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                };

        // Build the consent form and load its content into a web view.
        ConsentFormProvider formProvider = ConsentComponent.get(this).formProvider();
        // Building the form's web view needs the main thread, so a call from another thread fails
        // here before any form is made.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData formData = formProvider.formData.get();
        // Without form data, an error is reported, neither listener is called and no retry
        // follows.
        if (formData == null) {
            new FormErrorReport(3, "No available form can be built.").report();
        } else {
            // Each call builds a fresh form, so a retry is not blocked by an earlier form's shown
            // flag.
            ConsentFormImpl form = formProvider.builders.get().setFormData(formData).build().forms.get();
            FormWebView formWebView = form.webViews.get();
            form.webView = formWebView;
            // A transparent WebView background lets only the page content show.
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new FormWebViewClient(formWebView, null));
            // A successful load goes to loadCallback above; a failed load reaches the empty
            // listener and ends the retries.
            form.loadListeners.set(new FormLoadListeners(loadCallback, onFailureListener, null));
            WebView formView = form.webView;
            FormData formContent = form.formData;
            // The HTML is loaded as a string, and relative links resolve against the base URL.
            formView.loadDataWithBaseURL(formContent.baseUrl, formContent.html, "text/html", "UTF-8", null);
            // Posts the load timeout 10000 ms (10 s) later, after the page load has started.
            MainThread.handler.postDelayed(new FormLoadTimeout(form), 10000L);
        }
    }
}
