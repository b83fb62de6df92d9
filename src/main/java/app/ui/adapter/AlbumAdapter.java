/*
 * Shows albums as clickable thumbnails in a RecyclerView. onCreateViewHolder inflates item_album
 * into an AlbumViewHolder. onBindViewHolder sets the album's drawable and attaches an
 * AlbumClickListener for that album. The list and context are the ones passed to the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Album;

import com.EVVOVO.worldofblackpink.R;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {
    public List<Album> albums;
    /**
     * AlbumClickListener starts SongActivity from this context.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder() creates only AlbumViewHolder.
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        Album album = this.albums.get(position);
        albumViewHolder.thumbView.setImageDrawable(album.image);
        // A new listener is made at each bind, so a recycled holder always opens the album it
        // currently shows.
        albumViewHolder.thumbView.setOnClickListener(new AlbumClickListener(this, album));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        AlbumViewHolder holder = new AlbumViewHolder(view);
        return holder;
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;

        public AlbumViewHolder(View view) {
            super(view);
            this.thumbView = view.findViewById(R.id.thumb);
            TextView titleView = view.findViewById(R.id.title);
        }
    }

    public AlbumAdapter(Context context, List<Album> albums) {
        this.context = context;
        this.albums = albums;
    }
}
