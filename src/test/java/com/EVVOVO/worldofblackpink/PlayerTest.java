/*
 * Robolectric tests of SongDetailsActivity, each opened with the intent that a tap on a
 * SongActivity row actually started. In media(), ShadowMediaPlayer gives every source a length
 * equal to the duration field, and the data-source transform names each asset by its start offset,
 * so assertPlaying can tell which mp3 asset was loaded. The fields controller and a hold the
 * screen under test; press, seek and idle advance the main looper, which runs the screen's 100 ms
 * progress updater, its completion handling and its dialog clicks. reset clears the player
 * shadow's static state after each test.
 */
package com.EVVOVO.worldofblackpink;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The player screen, opened from the song list. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * 3723000 ms is 1 h 2 min 3 s; tests that need a song to end set it to 10000 before opening,
     * and the provider reads the field each time a source is looked up.
     */
    private int duration = 3723000;
    private ActivityController<SongDetailsActivity> controller;
    private SongDetailsActivity a;

    @Before
    public void media() {
        // The second MediaInfo value is the preparation delay, here 0, so sources are ready
        // without idling.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(duration, 0));
        // an asset's data source is named by its offset in the package
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    @After
    public void reset() {
        ShadowMediaPlayer.resetStaticState();
    }

    /** The intent a tap on a row of the song list for album starts. */
    private Intent tap(String album, int row) {
        SongActivity list = Robolectric.buildActivity(SongActivity.class, new Intent().putExtra("album", album)).setup().get();
        // The click goes to the row's layoutSong view; the intent read afterwards is the one the
        // song list started.
        list.songList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layoutSong).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private void open(Intent intent) {
        // The controller is kept so a test can later take the screen through pause, stop and
        // destroy.
        a = (controller = Robolectric.buildActivity(SongDetailsActivity.class, intent).setup()).get();
    }

    private void assertPlaying(String album, String song) throws Exception {
        assertEquals(song, a.titleLabel.getText().toString());
        // The asset's file descriptor is opened only to read its start offset, and
        // try-with-resources closes it.
        try (AssetFileDescriptor fd = a.getAssets().openFd("album/" + album + "/" + song + ".mp3")) {
            assertEquals(DataSource.toDataSource("asset@" + fd.getStartOffset()), shadowOf(a.player).getDataSource());
        }
        assertTrue(a.player.isPlaying());
        assertEquals("file:///android_asset/lyric/" + album + "/" + song + ".html", shadowOf(a.lyricView).getLastLoadedUrl());
        assertEquals(R.drawable.btn_pause, image());
    }

    private int image() {
        // The drawable's resource id shows whether the button currently shows play or pause.
        return shadowOf(a.playButton.getDrawable()).getCreatedFromResId();
    }

    private void press(String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text matches the given text is clicked; performClick returns true
        // only when a click listener is set.
        assertTrue(found.get(0).performClick());
        idle(0);
    }

    private void seek(int ms) {
        a.player.seekTo(ms);
        idle(0);
    }

    private void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private void answer(int which) {
        // Back must first show the confirmation dialog.
        a.onBackPressed();
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Music will stop are you want exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(which).performClick();
        // runs the posted click and dismissal, not what the click posts
        for (int i = 0; i < 3 && dialog.isShowing(); i++) ShadowLooper.shadowMainLooper().runOneTask();
        assertFalse(dialog.isShowing());
    }

    private int exits() {
        // Reads the exit counter from the "Settings" preferences, or -1 when it has never been
        // written.
        return a.getSharedPreferences("Settings", 0).getInt("counter", -1);
    }

    @Test
    public void openedSongPlaysShowsLyricAndUpdatesEvery100ms() throws Exception {
        open(tap("AlbumTwo", 1));
        assertPlaying("AlbumTwo", "SongD");
        WebViewClient client = shadowOf(a.lyricView).getWebViewClient();
        String url = shadowOf(a.lyricView).getLastLoadedUrl();
        client.onPageStarted(a.lyricView, url, null);
        assertEquals(View.VISIBLE, a.loadingBar.getVisibility());
        client.onPageFinished(a.lyricView, url);
        assertEquals(View.GONE, a.loadingBar.getVisibility());

        // One 100 ms step runs the progress updater once.
        idle(100);
        // 3723000 ms shows as 1:2:03, with hours and unpadded minutes.
        assertEquals("1:2:03", a.totalTimeLabel.getText().toString());
        assertEquals("0:00", a.currentTimeLabel.getText().toString());
        // 1862000 ms is 31 min 2 s, and 1862000 / 3723000 is 50.01 %, shown as progress 50.
        seek(1862000);
        idle(100);
        assertEquals("31:02", a.currentTimeLabel.getText().toString());
        assertEquals(50, a.seekBar.getProgress());
    }

    @Test
    public void controlsPauseResumeSkipAndSeekBarDrag() throws Exception {
        open(tap("AlbumOne", 0));
        a.findViewById(R.id.btnPlay).performClick();
        assertFalse(a.player.isPlaying());
        assertEquals(R.drawable.btn_play, image());
        a.findViewById(R.id.btnPlay).performClick();
        assertPlaying("AlbumOne", "SongA");

        seek(60000);
        press("+5s");
        assertEquals(65000, a.player.getCurrentPosition());
        press("-5s");
        assertEquals(60000, a.player.getCurrentPosition());

        // 50 % of 3723 whole seconds
        SeekBar.OnSeekBarChangeListener drag = shadowOf(a.seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(a.seekBar);
        a.seekBar.setProgress(50);
        drag.onStopTrackingTouch(a.seekBar);
        idle(0);
        // 3723 s × 50 / 100 = 1861.5 s, cut to 1861 s, which is 1861000 ms.
        assertEquals(1861000, a.player.getCurrentPosition());
    }

    @Test
    public void skipsClampAtStartAndEnd() throws Exception {
        open(tap("AlbumOne", 0));
        a.player.pause(); // not to reach the end
        seek(3000);
        // 3000 − 5000 would be −2000, which clamps to 0; duration − 3000 + 5000 clamps to
        // duration.
        press("-5s");
        assertEquals(0, a.player.getCurrentPosition());
        seek(duration - 3000);
        press("+5s");
        assertEquals(duration, a.player.getCurrentPosition());
    }

    @Test
    public void nextPreviousAndSongEndFollowTheOpenedSongInItsAlbum() throws Exception {
        // A 10 s song lets idle(duration) run it to the end.
        duration = 10000;
        // SongD: row 3 of all songs, 1 of AlbumTwo
        Intent intent = tap("kosong", 3);
        assertEquals(3, intent.getIntExtra("songIndex", -1));
        open(intent);
        assertPlaying("AlbumTwo", "SongD");
        press("Next");
        assertPlaying("AlbumTwo", "SongE");
        press("Prev");
        assertPlaying("AlbumTwo", "SongD");
        // Idling the whole length ends the song, and the screen moves on to the next one.
        idle(duration);
        assertPlaying("AlbumTwo", "SongE");
    }

    @Test
    public void playlistWrapsAround() throws Exception {
        duration = 10000;
        // Row 1 of AlbumOne is SongB, its last song, so Next wraps to SongA and Prev from SongA
        // wraps back to SongB.
        open(tap("AlbumOne", 1));
        press("Next");
        assertPlaying("AlbumOne", "SongA");
        press("Prev");
        assertPlaying("AlbumOne", "SongB");
        idle(duration);
        assertPlaying("AlbumOne", "SongA");
    }

    @Test
    public void backAsksNoKeepsPlayingYesFinishesAndDestroyReleases() throws Exception {
        open(tap("AlbumTwo", 0));
        // No keeps the screen open with the song playing and the progress updater still scheduled.
        answer(BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        assertPlaying("AlbumTwo", "SongC");
        assertTrue(a.handler.hasCallbacks(a.progressUpdater));

        // Yes finishes the screen, removes the updater and raises the exit counter to 1.
        answer(BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        assertFalse(a.handler.hasCallbacks(a.progressUpdater));
        assertEquals(1, exits());
        controller.pause().stop().destroy();
        // Destroying the screen releases the player, which leaves it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.player).getState());
    }

    @Test
    public void thirdExitShowsLoadedAdOrRequestsOne() throws Exception {
        Intent intent = tap("AlbumTwo", 0);
        // The first two exits only finish and count to 1 and then 2.
        for (int i = 1; i <= 2; i++) {
            open(intent);
            answer(BUTTON_POSITIVE);
            assertEquals(i, exits());
        }
        open(intent);
        // With no ad held, the third exit finishes at once, leaves the counter at 2 and requests
        // an ad, which idling delivers.
        a.interstitialAd = null; // none loaded: finishes, asks for one, counter stays
        answer(BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        assertEquals(2, exits());
        idle(0);
        assertNotNull(a.interstitialAd);

        open(intent); // loads an ad
        answer(BUTTON_POSITIVE);
        // When the ad shows, the counter is reset to 0 and finishing waits until the ad is
        // dismissed.
        assertEquals(0, exits());
        assertFalse(a.isFinishing()); // the ad shows first
        idle(0); // shown, dismissed
        assertTrue(a.isFinishing());
        assertFalse(a.handler.hasCallbacks(a.progressUpdater));
    }
}
