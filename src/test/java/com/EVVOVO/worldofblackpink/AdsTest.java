/*
 * Robolectric tests that run the app's screens and its app-open ad manager, then check the ad
 * objects' public fields and the log lines the code writes. The helper logged counts exact log
 * messages under a tag, which is how the tests tell which branch of the app-open or consent code
 * ran. Most tests idle the main looper after setup so posted callbacks, such as ad loads and
 * consent results, finish before the asserts. tearDown resets the static isShowingAd flag, because
 * a static value set in one test would otherwise carry into the next.
 */
package com.EVVOVO.worldofblackpink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.consent_sdk.ConsentInformationImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Banners, the app-open ad, the consent request and the in-app review request.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * appOpenManagerKeepsAnAdFourHoursAndStartsOncePerEvent sets the static flag to true, so it is
     * cleared after every test whatever the outcome.
     */
    @After
    public void tearDown() {
        AppOpenManager.isShowingAd = false;
    }

    /**
     * Counts only messages equal to the given text under that tag, for the whole log since the
     * last ShadowLog.clear(); it returns 0 when nothing matched.
     */
    private static int logged(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            count += message.equals(item.msg) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void everyScreenHasOneBannerThatFollowsItsLifecycle() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // A small bitmap is stored on the application before any screen below is built.
        app.selectedWallpaper = Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565);
        // Extras for the player screen: the album name plus the asset paths of the song's audio
        // and its lyric page.
        Intent song = new Intent(app, SongDetailsActivity.class).putExtra("album", "AlbumOne")
                .putExtra("path", "album/AlbumOne/SongA.mp3").putExtra("lyric", "lyric/AlbumOne/SongA.html");
        // Eight screens are checked the same way; the song list gets the album extra "kosong", the
        // same value the main menu's second row sends.
        List<ActivityController<? extends Activity>> screens = Arrays.asList(
                Robolectric.buildActivity(MainActivity.class),
                Robolectric.buildActivity(AlbumActivity.class),
                Robolectric.buildActivity(SongActivity.class, new Intent(app, SongActivity.class).putExtra("album", "kosong")),
                Robolectric.buildActivity(SongDetailsActivity.class, song),
                Robolectric.buildActivity(WallpaperActivity.class),
                Robolectric.buildActivity(WallpaperDetailsActivity.class),
                Robolectric.buildActivity(PrivacyActivity.class),
                Robolectric.buildActivity(DisclaimerActivity.class));
        // Expected banner width in density-independent units, truncated: for example 1080 px at
        // density 2.625 gives 411.43, so 411.
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        for (ActivityController<? extends Activity> screen : screens) {
            // setup() takes the screen through create, start and resume; its ad container must
            // then hold exactly one child, the banner.
            ViewGroup container = screen.setup().get().findViewById(R.id.ad_view_container);
            assertEquals(1, container.getChildCount());
            AdView banner = (AdView) container.getChildAt(0);
            assertEquals(app.getString(R.string.admob_banner), banner.adUnitId);
            assertEquals((int) (metrics.widthPixels / metrics.density), banner.adSize.width);
            assertNotNull(banner.request);
            // Pause and resume must reach the banner, so it stops and restarts with its screen.
            screen.pause();
            assertTrue(banner.paused);
            screen.resume();
            assertFalse(banner.paused);
            // The controller needs pause and stop before destroy, as on a device; destroying the
            // screen must destroy its banner.
            screen.pause().stop().destroy();
            assertTrue(banner.destroyed);
        }
    }

    @Test
    public void appOpenAdIsRequestedThenShownOnEachReturnAndRequestedAgain() {
        // Starting the process lifecycle provider makes ProcessLifecycleOwner dispatch process
        // start and stop events, which the app-open manager reacts to.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        for (int visit = 0; visit < 3; visit++) {
            // The first visit finds no ad and requests one; each later one shows the ad requested
            // when the last one was dismissed.
            ShadowLog.clear();
            ActivityController<PrivacyActivity> page = Robolectric.buildActivity(PrivacyActivity.class).setup();
            // Idling runs the posted process start, so the manager decides to show or request an
            // ad before the asserts.
            ShadowLooper.idleMainLooper();
            assertEquals(visit == 0, logged("AppOpenManager", "Can not show ad.") > 0);
            assertEquals(visit > 0, logged("AppOpenManager", "Will show ad.") > 0);
            // After idling, any ad shown has also been dismissed, so the flag is back to false.
            assertFalse(AppOpenManager.isShowingAd);
            page.pause().stop().destroy();
            // The process-level stop is posted with a delay; idling a full second lets it run, so
            // the next visit counts as a new start.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void appOpenManagerKeepsAnAdFourHoursAndStartsOncePerEvent() {
        AppOpenManager manager = new AppOpenManager((MyApplication) RuntimeEnvironment.getApplication());
        assertFalse(manager.isAdAvailable());
        AppOpenAd ad = new AppOpenAd();
        manager.appOpenAd = ad;
        // The ad is one minute younger than four hours (14400000 ms), so it is still inside the
        // window and counts as available.
        manager.loadTime = System.currentTimeMillis() - 14400000L + 60000L;
        assertTrue(manager.isAdAvailable());

        // While an ad shows, a start shows nothing and keeps the fresh ad.
        AppOpenManager.isShowingAd = true;
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        ShadowLog.clear();
        // The second call passes the same MethodCallsLogger, which approves onStart only once; the
        // third call is a recreation, so the adapter skips it; ON_STOP calls nothing here. The
        // count therefore stays at 1.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP, false, null);
        assertEquals(1, logged("AppOpenManager", "onStart"));
        // With isShowingAd true the start neither shows nor replaces the ad, so the same object is
        // still held after idling.
        ShadowLooper.idleMainLooper();
        assertSame(ad, manager.appOpenAd);

        // An ad older than four hours is replaced on the next start.
        AppOpenManager.isShowingAd = false;
        // One second past four hours, so the ad has expired.
        manager.loadTime = System.currentTimeMillis() - 14400000L - 1000L;
        assertFalse(manager.isAdAvailable());
        // Called directly rather than through the lifecycle; with no ad showing and an expired ad,
        // it requests a new one, which arrives once the looper idles.
        manager.onStart();
        ShadowLooper.idleMainLooper();
        assertNotSame(ad, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
        // The manager is registered with the process lifecycle, so it is removed here to keep it
        // from reacting to events in later tests.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
    }

    @Test
    public void consentUpdateLoadsTheFormWhenItSucceeds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Creating the main screen starts the consent update; after idling, the form step logs
        // this line exactly once and the stored consent status int is 1.
        assertEquals(1, logged("UserMessagingPlatform", "No available form can be built."));
        assertEquals(1, ((ConsentInformationImpl) main.consentInformation).store.prefs.getInt("consent_status", 0));
    }

    @Test
    public void reviewRequestEndsWithoutADialogWhenNoStoreIsInstalled() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ComponentName dialog = new ComponentName(main, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        // The review dialog's activity is enabled, yet reviewInfo stays null.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, main.getPackageManager().getComponentEnabledSetting(dialog));
        assertNull(main.reviewInfo);
        // Drains every activity the screen started and checks that none of them is the review
        // dialog.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(dialog.equals(started.getComponent()));
        }
    }
}
