/*
 * Performs a main-menu row's action, chosen by its fixed position. Position 0 opens AlbumActivity,
 * 1 opens SongActivity for all songs, 2 opens WallpaperActivity, 3 opens this app's store page,
 * and 4 searches the store for the developer's name. Any other position does nothing. Cases that
 * set context and intent fall through to a single startActivity at the end.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.EVVOVO.worldofblackpink.AlbumActivity;
import com.EVVOVO.worldofblackpink.R;
import com.EVVOVO.worldofblackpink.SongActivity;
import com.EVVOVO.worldofblackpink.WallpaperActivity;

public class MenuClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final int index;

    public MenuClickListener(MenuAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context;
        Intent intent;
        int position = this.index;
        if (position != 0) {
            if (position == 1) {
                Intent songIntent = new Intent(this.adapter.context, SongActivity.class);
                // Passes the literal "kosong" as the album, unlike AlbumClickListener, which
                // passes a real album name.
                songIntent.putExtra("album", "kosong");
                this.adapter.context.startActivity(songIntent);
                return;
            }
            if (position != 2) {
                if (position != 3) {
                    if (position != 4) {
                        return;
                    }
                    try {
                        // The market: scheme is tried first. If no app handles it, the
                        // ActivityNotFoundException is caught and the same search opens as a Play
                        // Store web URL.
                        this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + this.adapter.context.getString(R.string.dev_name))));
                        return;
                    } catch (ActivityNotFoundException e) {
                        this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://play.google.com/store/search?q=pub:").append(this.adapter.context.getString(R.string.dev_name)).toString())));
                        return;
                    }
                }
                try {
                    // The rating entry uses the same fallback: the web details URL is built in the
                    // catch and started by the shared call at the end.
                    this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.adapter.context.getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    context = this.adapter.context;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(this.adapter.context.getPackageName()).toString()));
                }
            } else {
                context = this.adapter.context;
                intent = new Intent(this.adapter.context, WallpaperActivity.class);
            }
        } else {
            context = this.adapter.context;
            intent = new Intent(this.adapter.context, AlbumActivity.class);
        }
        context.startActivity(intent);
    }
}
