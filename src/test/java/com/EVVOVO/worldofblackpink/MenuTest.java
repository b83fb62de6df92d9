/*
 * Robolectric tests for MainActivity's menu rows, its drawer options, the two policy pages and the
 * storage-permission flow. startMain builds the screen and idles the looper; tapRow clicks a row's
 * thumb and reads the intent that was started. The permission test plays the system's part:
 * answer() takes the permission request the screen started for a result and returns a result
 * carrying permission names and results, which the platform hands to the activity's permission
 * callback. Between requests the test changes granted permissions and the rationale flag to steer
 * which branch runs.
 */
package com.EVVOVO.worldofblackpink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main menu's rows, the drawer's options, the policy pages and the storage permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * getChildAt indexes the laid-out children, so only rows shown on screen can be tapped this
     * way; the tests use rows 0 to 4.
     */
    private Intent tapRow(MainActivity main, int row) {
        RecyclerView rows = main.findViewById(R.id.rvMenu);
        rows.getChildAt(row).findViewById(R.id.thumb).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsOpenAlbumsSongsAndWallpapers() {
        MainActivity main = startMain();
        assertEquals(AlbumActivity.class.getName(), tapRow(main, 0).getComponent().getClassName());
        Intent songs = tapRow(main, 1);
        assertEquals(SongActivity.class.getName(), songs.getComponent().getClassName());
        // The all-songs row sends the album extra "kosong".
        assertEquals("kosong", songs.getStringExtra("album"));
        assertEquals(WallpaperActivity.class.getName(), tapRow(main, 2).getComponent().getClassName());
    }

    @Test
    public void storeRowsOpenTheStoreAppOrFallBackToTheWeb() {
        MainActivity main = startMain();
        String pkg = main.getPackageName();
        String dev = main.getString(R.string.dev_name);
        // Row 3 opens the store page of this package and row 4 a search for the developer name,
        // both with market URIs.
        assertEquals(Uri.parse("market://details?id=" + pkg), tapRow(main, 3).getData());
        assertEquals(Uri.parse("market://search?q=pub:" + dev), tapRow(main, 4).getData());

        // No store app: only a browser handles the web pages.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri appPage = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
        Uri devPage = Uri.parse("https://play.google.com/store/search?q=pub:" + dev);
        for (Uri page : new Uri[]{appPage, devPage}) {
            // One browser entry is registered for each web page, so each fallback intent resolves.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        }
        assertEquals(appPage, tapRow(main, 3).getData());
        assertEquals(devPage, tapRow(main, 4).getData());
    }

    @Test
    public void drawerOptionsSelectTitleCloseAndOpenTheirPages() {
        MainActivity main = startMain();
        // The drawer's menu starts hidden and the first option starts selected.
        View menu = main.drawerViews.drawerLayout.getMenuView();
        assertEquals(View.GONE, menu.getVisibility());
        assertTrue(main.menuAdapter.views.get(0).isSelected());

        // pages is indexed by option: option 0 starts nothing, 1 opens the privacy page and 2 the
        // disclaimer. The order 1, 2, 0 makes each tap move the selection away from the previous
        // option.
        Class<?>[] pages = {null, PrivacyActivity.class, DisclaimerActivity.class};
        for (int option : new int[]{1, 2, 0}) {
            // Drains earlier starts so the check below sees only what this option starts.
            while (shadowOf(main).getNextStartedActivity() != null) {
                // only what the option starts is looked at
            }
            // Tapping the toolbar's navigation button shows the menu.
            tapNavigation(main.drawerViews.toolbar);
            assertEquals(View.VISIBLE, menu.getVisibility());
            // The option is redrawn with its own view, as a list does on layout.
            main.menuAdapter.getView(option, main.menuAdapter.views.get(option), main.drawerViews.menuView);
            // Redrawing with the option's own view must not add a view, so the adapter still holds
            // three.
            assertEquals(3, main.menuAdapter.views.size());
            main.drawerViews.menuView.getChildAt(option).performClick();
            // Choosing an option sets its label as the toolbar title, marks it selected and hides
            // the menu.
            assertEquals(main.menuOptions.get(option), main.drawerViews.toolbar.getTitle().toString());
            assertTrue(main.menuAdapter.views.get(option).isSelected());
            // (option + 1) % 3 checks another option: for option 2 it checks option 0.
            assertFalse(main.menuAdapter.views.get((option + 1) % 3).isSelected());
            assertEquals(View.GONE, menu.getVisibility());
            Intent started = shadowOf(main).getNextStartedActivity();
            // Class names are compared, with null standing for no start.
            assertEquals(pages[option] == null ? null : pages[option].getName(),
                    started == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void policyPagesShowTheirAddressWithBackArrowAndBanner() {
        checkPage(Robolectric.buildActivity(PrivacyActivity.class).setup().get(), "Privacy Policy", R.string.privacy_policy);
        checkPage(Robolectric.buildActivity(DisclaimerActivity.class).setup().get(), "Disclaimer", R.string.disclaimer);
    }

    private void checkPage(Activity page, String title, int address) {
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        WebView webView = page.findViewById(R.id.wv);
        assertEquals(title, toolbar.getTitle().toString());
        // Each page loads the address held in its string resource, with JavaScript on.
        assertEquals(page.getString(address), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(((android.view.ViewGroup) page.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        tapNavigation(toolbar);
        // The back arrow finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void storagePermissionsAreAskedAndWriteAgainUntilDontAskAgain() {
        // Read access is granted, so only the write permission is requested, with code 102.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(102, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        // The system answers the request as it would on a device.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        answer(main, PackageManager.PERMISSION_DENIED);
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertEquals(102, again.requestCode);
        assertNotSame(asked, again);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once write access is granted no further request is made, so the last request is still
        // the same object.
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertSame(again, shadowOf(main).getLastRequestedPermission());

        // Denied with "don't ask again": no dialog would show, so it is not asked again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A rationale of false after a denial means the dialog would not show; the new screen asks
        // once, and the denial brings no second request.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        main = startMain();
        asked = shadowOf(main).getLastRequestedPermission();
        answer(main, PackageManager.PERMISSION_DENIED);
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        // Write access is granted again so that only read access is missing at the last start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With read access denied, the screen asks with code 101.
        assertEquals(101, shadowOf(startMain()).getLastRequestedPermission().requestCode);
    }

    private void answer(MainActivity main, int result) {
        // The screen's permission request is recorded as a start for a result; the result is
        // returned against that same intent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /**
     * Clicks every ImageButton child of the toolbar, which includes the navigation button.
     */
    private static void tapNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }
}
