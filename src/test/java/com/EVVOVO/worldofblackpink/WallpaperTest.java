/*
 * Drives the wallpaper gallery under Robolectric: gallery() opens it from the main menu's third
 * row, details() taps a card and waits for the large image, and the tests check the grid, then the
 * set, share and save buttons. Wm takes over WallpaperManager.setBitmap to record the bitmap or
 * throw on demand, and MediaRows records media inserts in the save test. Their static state and
 * Glide are reset after each test. Snackbars are found by their text view in the window.
 */
package com.EVVOVO.worldofblackpink;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Environment;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.*;
import com.bumptech.glide.Glide;
import java.io.*;
import java.text.SimpleDateFormat;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import ui.listeners.StyledSnackbar.Style;

// The host's parts: Robolectric's WallpaperManager shadow fails on SDK 35 (it names an API 36
// class), and its media store refuses a row's _data as Android 10 did (Android 11 takes it).
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.Wm.class)
public class WallpaperTest {
    /**
     * set keeps the bitmap only for a call with no crop and with backup true, so a crop or no
     * backup leaves null; fail makes the call throw IOException.
     */
    @Implements(WallpaperManager.class)
    public static class Wm {
        static Bitmap set;
        static boolean fail;
        @Implementation
        protected int setBitmap(Bitmap b, Rect crop, boolean backup, int which) throws IOException {
            if (fail) throw new IOException("no wallpaper service");
            set = crop == null && backup ? b : null;
            return 1;
        }
    }

    /**
     * Registered under the "media" authority by the save test; insert keeps each row's values and
     * answers with the row count as id, so the first row ends in /1. No other call stores or
     * returns anything.
     */
    public static class MediaRows extends android.content.ContentProvider {
        static final java.util.List<android.content.ContentValues> rows = new java.util.ArrayList<>();
        public boolean onCreate() { return true; }
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            rows.add(values);
            return android.content.ContentUris.withAppendedId(uri, rows.size());
        }
        public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(android.net.Uri uri) { return null; }
        public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @After
    public void after() {
        Wm.set = null;
        Wm.fail = false;
        MediaRows.rows.clear();
        // Tears down Glide's singleton so its caches and threads don't carry into the next test.
        Glide.tearDown();
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Waits up to about 5 s: each round runs 50 ms of main-looper tasks, then sleeps 50 ms of real
     * time so work on other threads can post back. If no BitmapDrawable arrives, the cast or
     * getBitmap below throws.
     */
    static Bitmap shown(ImageView v) throws InterruptedException {
        for (int i = 0; i < 100 && !(v.getDrawable() instanceof BitmapDrawable); i++) {
            idle(50);
            Thread.sleep(50);
        }
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /**
     * Compares one string, such as "image/jpeg 1920" for a 1920-high bitmap, so a failure shows
     * type and height together; the stream is closed after decoding.
     */
    static void assertJpeg(Bitmap b, InputStream in) throws IOException {
        var o = new BitmapFactory.Options();
        try (in) {
            BitmapFactory.decodeStream(in, null, o);
        }
        assertEquals("image/jpeg " + b.getHeight(), o.outMimeType + " " + o.outHeight);
    }

    static TextView bar(Activity a) {
        return a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    }

    static void assertBar(Activity a, String text, Style style) {
        TextView t = bar(a);
        assertEquals(text, t.getText().toString());
        // The bar's color is the background of the text view's grandparent, read as a
        // ColorDrawable.
        assertEquals(style.color, ((ColorDrawable) ((View) t.getParent().getParent()).getBackground()).getColor());
    }

    static WallpaperAdapter.WallpaperViewHolder holder(WallpaperActivity w, int i) {
        return (WallpaperAdapter.WallpaperViewHolder) w.recyclerView.findViewHolderForAdapterPosition(i);
    }

    static WallpaperActivity gallery() {
        var main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending layout so the menu list has a holder at position 2, the third row, whose
        // thumbnail opens the gallery.
        idle(0);
        ((MenuAdapter.MenuViewHolder) ((RecyclerView) main.findViewById(R.id.rvMenu)).findViewHolderForAdapterPosition(2)).thumbView.performClick();
        return Robolectric.buildActivity(WallpaperActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static WallpaperDetailsActivity details(WallpaperActivity w, int i) throws InterruptedException {
        holder(w, i).wallCard.performClick();
        var d = Robolectric.buildActivity(WallpaperDetailsActivity.class, shadowOf(w).getNextStartedActivity()).setup().get();
        shown(d.detailImage);
        return d;
    }

    @Test
    public void galleryShowsAllWallpapersAndTapOpensDetails() throws Exception {
        var w = gallery();
        assertEquals(3, w.wallpapers.size());
        for (int i = 0; i < w.wallpapers.size(); i++) {
            Bitmap b = (Bitmap) w.wallpapers.get(i);
            assertEquals(Bitmap.Config.RGB_565, b.getConfig());
            assertSame(b, shown(holder(w, i).thumbView));
        }
        var d = details(w, 1);
        Bitmap b = d.app.selectedWallpaper, x = shown(d.detailImage); // x may be a JPEG from Glide's disk cache
        assertSame(w.wallpapers.get(1), b);
        assertEquals(b.getWidth() + "x" + b.getHeight(), x.getWidth() + "x" + x.getHeight());
        // Compares blue, green and red of pixel (9, 9) within 8, allowing for JPEG loss; for
        // 0xFF336699 green is 102, so 94 to 110 passes. Alpha is not compared.
        for (int sh = 0; sh < 24; sh += 8) assertEquals(b.getPixel(9, 9) >> sh & 255, x.getPixel(9, 9) >> sh & 255, 8);
    }

    @Test
    public void gridSpacingByColumnAndRow() {
        var w = gallery();
        w.wallpapers.add(w.wallpapers.get(0)); // a 4th item starts row 2
        w.adapter.notifyDataSetChanged();
        idle(0);
        // s is 4 dp in pixels; at density 1, s = 4 and s/3 = 1, so the rows read {4,4,1,4},
        // {3,4,2,4}, {2,4,4,4}, {4,0,1,4}: only the first row gets a top inset, the left inset
        // shrinks by s/3 per column and the right one grows.
        int s = Math.round(4 * w.getResources().getDisplayMetrics().density);
        var lm = w.recyclerView.getLayoutManager();
        int[][] ltrb = {{s, s, s / 3, s}, {s - s / 3, s, 2 * s / 3, s}, {s - 2 * s / 3, s, s, s}, {s, 0, s / 3, s}};
        for (int i = 0; i < 4; i++) {
            var c = lm.findViewByPosition(i);
            assertArrayEquals(ltrb[i], new int[] {lm.getLeftDecorationWidth(c),
                    lm.getTopDecorationHeight(c), lm.getRightDecorationWidth(c), lm.getBottomDecorationHeight(c)});
        }
    }

    @Test
    public void setAppliesWallpaperThenGreenBar() throws Exception {
        var d = details(gallery(), 0);
        d.setButton.performClick();
        // Same object, so the app passed the selected bitmap itself, with no crop and with backup
        // on.
        assertSame(d.app.selectedWallpaper, Wm.set);
        idle(1990);
        // bar() is null until a snackbar shows; the green one must come between 1990 and 2090 ms
        // after the tap, not at once.
        assertNull(bar(d));
        idle(100);
        assertBar(d, "Wallpaper Applied.", Style.GREEN);

        idle(3000); // the short bar has gone
        Wm.fail = true;
        d.setButton.performClick();
        idle(200);
        assertBar(d, "Wallpaper Not Set.", Style.RED);
    }

    @Test
    public void shareWritesJpegRowAndStartsChooser() throws Exception {
        var d = details(gallery(), 0);
        d.shareButton.performClick();
        var chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Get wallpaper at https://play.google.com/store/apps/details?id=" + d.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The shared stream is read through the content resolver and must decode as a JPEG as high
        // as the selected bitmap.
        assertJpeg(d.app.selectedWallpaper, d.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void saveWritesJpegToPicturesWithGreenBarOrFailsWithRed() throws Exception {
        var d = details(gallery(), 0);
        // Registered before the tap so the save's media insert reaches MediaRows.
        Robolectric.setupContentProvider(MediaRows.class, "media");
        // t0 is cut to the whole second because the file name keeps only seconds; a name from the
        // same second would otherwise fall before t0.
        long t0 = System.currentTimeMillis() / 1000 * 1000;
        d.saveButton.performClick();
        long t1 = System.currentTimeMillis();
        var files = new File(Environment.getExternalStoragePublicDirectory("Pictures"), d.getString(R.string.app_name)).listFiles();
        assertEquals(1, files.length);
        var f = new SimpleDateFormat("'Photo_'ddMMyyyy_HHmmss'.jpg'");
        var name = files[0].getName();
        long t = f.parse(name).getTime();
        // Formatting the parsed time back must give the same name, so a loosely parsed name fails;
        // the time must also lie between the bounds taken around the tap.
        assertTrue(name, name.equals(f.format(t)) && t >= t0 && t <= t1);
        assertJpeg(d.app.selectedWallpaper, new FileInputStream(files[0]));
        assertEquals(files[0].getAbsolutePath(), MediaRows.rows.get(0).getAsString("_data"));
        assertEquals(name, MediaRows.rows.get(0).getAsString("_display_name"));
        idle(200);
        assertBar(d, "Download Image Successfully", Style.GREEN);

        idle(3000); // the short bar has gone
        files[0].delete();
        files[0].getParentFile().delete();
        files[0].getParentFile().createNewFile(); // a file where the folder should be: writing fails
        d.saveButton.performClick();
        idle(200);
        // Still one row: the failed save adds none.
        assertEquals(1, MediaRows.rows.size());
        assertBar(d, "Download Image Failed.", Style.RED);
    }
}
