/*
 * Walks the app's start under Robolectric: the launcher intent must name SplashActivity, the
 * splash must show its progress bar and finish between 2900 and 3000 ms of main-looper time, and
 * the intent it starts is fed to MainActivity, whose toolbar, drawer and menu list are then
 * checked and printed.
 */
package com.EVVOVO.worldofblackpink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start, as a user meets it: launcher, splash, main screen. The README's run command
 * runs this test and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so the progress bar is checked as the user first
        // sees it.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        assertEquals(View.VISIBLE, splash.get().progressBar.getVisibility());
        // The two idles bracket the splash delay: the activity must still be up at 2900 ms and
        // finishing by 3000 ms, so a delay outside that window fails one of the checks.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertTrue(!splash.get().isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs what MainActivity posted to the main looper during setup, so the list has laid out
        // its rows before they are counted.
        ShadowLooper.idleMainLooper();
        assertEquals("Home", main.drawerViews.toolbar.getTitle().toString());
        assertEquals(3, main.drawerViews.menuView.getChildCount());
        RecyclerView rows = main.findViewById(R.id.rvMenu);
        // getChildCount counts rows attached to the list, not adapter items, so all five must fit
        // on the test screen.
        assertEquals(5, rows.getChildCount());
        System.out.println("Main screen: title \"" + main.drawerViews.toolbar.getTitle() + "\"");
        System.out.println("Drawer options: " + main.menuOptions);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView title = row.findViewById(R.id.title);
            TextView desc = row.findViewById(R.id.desc);
            System.out.println("Row " + i + ": " + title.getText() + " - " + desc.getText());
        }
        assertEquals("Album Blackpink", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
