/*
 * Robolectric tests that go from the main menu to the album list and the song lists, then tap song
 * cards and check the intents they start. The helpers build on one another: menuRow shows
 * MainActivity and taps a row through open, which checks the started class and builds that screen
 * from the very intent it received, so each screen gets exactly what the previous one sent. Song
 * taps go through the song adapter's counter: on the fifth tap the details intent is held back
 * until the interstitial has shown, then it arrives once the looper idles.
 */
package com.EVVOVO.worldofblackpink;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Album list, song lists, and song taps with the interstitial on every fifth tap. */
@RunWith(RobolectricTestRunner.class)
public class AlbumSongTest {

    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        // Idling after setup lets posted work such as list loading and ad loading finish before
        // the caller reads the screen.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Row i of the list, scrolled into view. */
    private static View row(Activity a, int list, int i) {
        RecyclerView rv = a.findViewById(list);
        // Scrolling and then idling lets layout bind the row; without it an off-screen row has no
        // view holder and the call below would fail.
        rv.scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks v; returns what was started, or null. */
    private static Intent tap(Activity a, View v) {
        v.performClick();
        // Takes the oldest intent this screen started and not yet read, or null when the click
        // started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps v's thumb; checks that it started `type`, and shows it. */
    private static <T extends Activity> T open(Activity a, View v, Class<T> type) {
        Intent in = tap(a, v.findViewById(R.id.thumb));
        assertEquals(type.getName(), in.getComponent().getClassName());
        // Leftover starts are dropped so later taps on this screen read only their own intents.
        shadowOf(a).clearNextStartedActivities(); // e.g. permission requests
        return show(type, in);
    }

    /**
     * Menu row 0 opens the album list and row 1 the list of all songs.
     */
    private static <T extends Activity> T menuRow(int i, Class<T> type) {
        MainActivity main = show(MainActivity.class, null);
        return open(main, row(main, R.id.rvMenu, i), type);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // With allSongsListsEveryAlbum: both branches of SongActivity.
    @Test
    public void albumTapListsOnlyThatAlbum() {
        AlbumActivity albums = menuRow(0, AlbumActivity.class);
        // The test assets hold two album folders, AlbumOne and AlbumTwo.
        assertEquals(2, albums.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            ImageView cover = row(albums, R.id.rvAlbum, i).findViewById(R.id.thumb);
            assertNotNull(cover.getDrawable());
            // assertSame checks that the row shows the very drawable held in the album model, not
            // a copy of it.
            assertSame(albums.albums.get(i).image, cover.getDrawable());
        }
        // Row 1 is AlbumTwo, which the song list receives as its album extra and uses as its
        // title.
        SongActivity one = open(albums, row(albums, R.id.rvAlbum, 1), SongActivity.class);
        assertEquals("AlbumTwo", one.getIntent().getStringExtra("album"));
        assertEquals("AlbumTwo", one.toolbar.getTitle().toString());
        assertEquals(3, one.songAdapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            View r = row(one, R.id.rvSong, i);
            // "CDE".charAt(i) gives SongC, SongD and SongE for rows 0 to 2.
            assertEquals("Song" + "CDE".charAt(i), text(r, R.id.title));
            assertEquals("AlbumTwo", text(r, R.id.album));
        }
    }

    @Test
    public void allSongsListsEveryAlbum() {
        SongActivity all = menuRow(1, SongActivity.class);
        assertEquals("List All Songs", all.toolbar.getTitle().toString());
        // Five songs in all: AlbumOne's SongA and SongB at rows 0 and 1, then AlbumTwo's three,
        // which is why i < 2 means AlbumOne.
        assertEquals(5, all.songAdapter.getItemCount());
        for (int i = 0; i < 5; i++) {
            View r = row(all, R.id.rvSong, i);
            assertEquals("Song" + "ABCDE".charAt(i), text(r, R.id.title));
            assertEquals(i < 2 ? "AlbumOne" : "AlbumTwo", text(r, R.id.album));
            ImageView thumb = r.findViewById(R.id.thumb);
            assertNotNull(((BitmapDrawable) thumb.getDrawable()).getBitmap());
        }
    }

    private static void assertSongC(Intent in) {
        assertEquals(SongDetailsActivity.class.getName(), in.getComponent().getClassName());
        assertEquals("AlbumTwo", in.getStringExtra("album"));
        assertEquals("SongC", in.getStringExtra("title"));
        assertEquals("album/AlbumTwo/SongC.mp3", in.getStringExtra("path"));
        assertEquals("lyric/AlbumTwo/SongC.html", in.getStringExtra("lyric"));
        // 2 is SongC's position in the five-song list: it follows SongA and SongB.
        assertEquals(2, in.getIntExtra("songIndex", -1));
    }

    @Test
    public void songTapOpensDetailsFifthAfterAd() {
        SongActivity s = menuRow(1, SongActivity.class);
        View card = row(s, R.id.rvSong, 2);
        // Taps 1 to 4 start the details screen at once; the looper idles between taps.
        for (int i = 1; i <= 4; i++) {
            assertSongC(tap(s, card));
            ShadowLooper.idleMainLooper();
        }
        // Tap 5 starts nothing yet.
        assertNull(tap(s, card)); // the ad shows first
        ShadowLooper.idleMainLooper(); // shown, then dismissed
        // Once the ad is dismissed the same song intent is started.
        assertSongC(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void tapCounterRestartsAfterAdAndOpensSongsWithNoAd() {
        SongActivity s = menuRow(1, SongActivity.class);
        View card = row(s, R.id.rvSong, 0);
        // Round 0 makes four taps and then the fifth with its ad; round 1 makes four more taps,
        // counting again from 1.
        for (int round = 0; round < 2; round++) { // counting again from 1 after the ad
            for (int i = 1; i <= 4; i++) {
                assertNotNull(tap(s, card));
            }
            ShadowLooper.idleMainLooper();
            if (round == 0) {
                assertNull(tap(s, card)); // 5th: ad, then the song
                ShadowLooper.idleMainLooper();
                assertNotNull(shadowOf(s).getNextStartedActivity());
            }
        }
        // With no ad held, the fifth tap cannot show one.
        s.songAdapter.interstitialAd = null; // no ad, as after a failed load
        assertNotNull(tap(s, card)); // 5th tap with no ad: the song opens, an ad is asked for
        ShadowLooper.idleMainLooper();
        // Idling delivers the ad requested on the fifth tap.
        assertNotNull(s.songAdapter.interstitialAd);
        assertNull(tap(s, card)); // the next tap: now the ad
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(s).getNextStartedActivity());
        // After the ad shows, the counter stands at 1.
        assertEquals(1, s.songAdapter.counter);
    }
}
