package app.model;

import android.graphics.drawable.Drawable;

/**
 * An album folder under assets/album with its cover.
 */
public class Album {
    public Drawable image;
    public String name;

    public Album(Drawable image, String name) {
        this.image = image;
        this.name = name;
    }
}
