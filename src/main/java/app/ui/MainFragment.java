/*
 * Builds the main menu screen: onCreateView inflates the layout and wires a vertical RecyclerView
 * to a MenuAdapter that shares the fragment's menuItems list. It then fills that list with five
 * entries and notifies the adapter. The adapter holds the same list object passed to it here, so
 * adding items after setAdapter is enough once notifyDataSetChanged runs.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MenuItem;
import app.ui.adapter.MenuAdapter;

import com.EVVOVO.worldofblackpink.R;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment {
    public MenuAdapter menuAdapter;
    public List<MenuItem> menuItems;
    public RecyclerView recyclerView;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_main, viewGroup, false);
        this.menuItems = new ArrayList<>();
        this.menuAdapter = new MenuAdapter(getContext(), this.menuItems);
        RecyclerView recyclerView = view.findViewById(R.id.rvMenu);
        this.recyclerView = recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(this.menuAdapter);
        // Icons are used in the same order as the entries below. MenuClickListener routes taps by
        // position: 0 opens albums, 1 all songs, 2 wallpapers, 3 rating and 4 more apps.
        // Reordering these entries changes what each row does.
        int[] icons = {R.drawable.album, R.drawable.all_song, R.drawable.wallpaper, R.drawable.rate, R.drawable.more_app};
        this.menuItems.add(new MenuItem(icons[0], "Album Blackpink", "List Full Album Blackpink"));
        this.menuItems.add(new MenuItem(icons[1], "All Song", "Full song from Blackpink"));
        this.menuItems.add(new MenuItem(icons[2], "Wallpapers", "Cute Wallpapers"));
        this.menuItems.add(new MenuItem(icons[3], "Rate App", "Give us your feedback"));
        this.menuItems.add(new MenuItem(icons[4], "More App", "Check out our other apps!"));
        this.menuAdapter.notifyDataSetChanged();
        return view;
    }
}
