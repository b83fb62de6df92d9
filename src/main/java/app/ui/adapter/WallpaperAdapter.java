/*
 * Shows wallpaper thumbnails in cards. Each bind asks Glide to decode the item as a bitmap, with
 * full disk caching, into a WallpaperImageTarget that sets the holder's image, and attaches a
 * WallpaperClickListener for that position. The click hands the item to the application object, so
 * app must be set before any click. onCreateViewHolder sets it, and that runs before any holder
 * can be bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.EVVOVO.worldofblackpink.MyApplication;
import com.EVVOVO.worldofblackpink.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter {
    public MyApplication app;
    public Context context;
    /**
     * Items are typed Object because Glide takes them as load models. WallpaperClickListener casts
     * the item at a position to Bitmap, so items passed here must be Bitmaps for taps to work.
     */
    public List<Object> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) holder;
        Object item = this.items.get(position);
        Glide.with(this.context).asBitmap().load(item).diskCacheStrategy(DiskCacheStrategy.ALL).into(new WallpaperImageTarget(this, wallpaperHolder));
        wallpaperHolder.wallCard.setOnClickListener(new WallpaperClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public CardView wallCard;
        public ImageView thumbView;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            this.thumbView = itemView.findViewById(R.id.thumb);
            this.wallCard = itemView.findViewById(R.id.cv_wall);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        this.app = (MyApplication) this.context.getApplicationContext();
        WallpaperViewHolder holder = new WallpaperViewHolder(view);
        return holder;
    }

    public WallpaperAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }
}
