/*
 * On tap, opens SongActivity for one album and passes the album's name as the "album" extra. The
 * adapter's context is used both to build and to start the intent.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.model.Album;

import com.EVVOVO.worldofblackpink.SongActivity;

public class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final Album album;

    public AlbumClickListener(AlbumAdapter adapter, Album album) {
        this.adapter = adapter;
        this.album = album;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, SongActivity.class);
        intent.putExtra("album", this.album.name);
        this.adapter.context.startActivity(intent);
    }
}
