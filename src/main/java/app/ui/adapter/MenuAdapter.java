/*
 * Binds MenuItem entries to rows inflated from item_main, showing icon, title and description.
 * Each bind attaches a MenuClickListener carrying the bound position, and that position decides
 * the action, so the caller's list order sets what each row does. The items list is held by
 * reference, so the caller's changes appear after a notify call.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MenuItem;

import com.EVVOVO.worldofblackpink.R;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MenuItem> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        MenuItem item = this.items.get(position);
        menuViewHolder.thumbView.setImageResource(item.iconRes);
        menuViewHolder.titleView.setText(item.title);
        menuViewHolder.descView.setText(item.description);
        // Only the icon view takes taps; the title and description do not. The position is
        // captured at bind time, so rows must be rebound if items move.
        menuViewHolder.thumbView.setOnClickListener(new MenuClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false));
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public ImageView thumbView;
        public TextView titleView;

        public MenuViewHolder(View view) {
            super(view);
            this.thumbView = view.findViewById(R.id.thumb);
            this.titleView = view.findViewById(R.id.title);
            this.descView = view.findViewById(R.id.desc);
        }
    }

    public MenuAdapter(Context context, List<MenuItem> items) {
        this.context = context;
        this.items = items;
    }
}
