package app.ui.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.EVVOVO.worldofblackpink.WallpaperDetailsActivity;

public class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    public WallpaperClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WallpaperDetailsActivity.class);
        // The wallpaper goes through the shared application object, not the intent. The item must
        // be a Bitmap. app is set in onCreateViewHolder(), so it exists once any holder does.
        this.adapter.app.selectedWallpaper = (Bitmap) this.adapter.items.get(this.position);
        this.adapter.context.startActivity(intent);
    }
}
