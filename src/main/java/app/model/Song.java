package app.model;

import android.graphics.Bitmap;

/**
 * A bundled song: its album's thumb, title, album name, audio asset path and lyric asset path.
 */
public class Song {
    public Bitmap image;
    public String title;
    public String album;
    public String path;
    public String lyric;

    public Song(Bitmap image, String title, String album, String path, String lyric) {
        this.image = image;
        this.title = title;
        this.album = album;
        this.path = path;
        this.lyric = lyric;
    }
}
