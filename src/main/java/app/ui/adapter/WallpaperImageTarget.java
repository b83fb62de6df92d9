package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Puts the loaded image into this holder's thumbnail.
 */
public class WallpaperImageTarget extends c.c.a.q.j.a_2 {
    public final WallpaperAdapter.WallpaperViewHolder holder;

    /**
     * adapter is not stored; only the holder is kept.
     */
    public WallpaperImageTarget(WallpaperAdapter adapter, WallpaperAdapter.WallpaperViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void g(Drawable loadingDrawable) {
    }

    @Override
    public void c(Object resource, c.c.a.q.k.b_2 transition) {
        // resource must be a Bitmap, or this cast throws.
        this.holder.thumbView.setImageBitmap((Bitmap) resource);
    }
}
