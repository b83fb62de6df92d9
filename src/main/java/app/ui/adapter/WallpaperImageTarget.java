/*
 * Receives the bitmap Glide loads for one wallpaper row and puts it in that row's thumbnail. The
 * adapter argument is not stored, and clearing a load leaves the shown image in place.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class WallpaperImageTarget extends CustomTarget {
    public final WallpaperAdapter.WallpaperViewHolder holder;

    public WallpaperImageTarget(WallpaperAdapter adapter, WallpaperAdapter.WallpaperViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadCleared(Drawable loadingDrawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        this.holder.thumbView.setImageBitmap((Bitmap) resource);
    }
}
