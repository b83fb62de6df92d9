/*
 * Backs a list of drawer options with a list of titles, producing DuoOptionView rows with a dimmed
 * title and selector. Every newly created row is also kept in views. setItemSelected walks that
 * list to mark one row, so it only reaches rows that getView has already made.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import nl.psdcompany.duonavigationdrawer.views.DuoOptionView;

public class SelectorAdapter extends BaseAdapter {
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<DuoOptionView> views = new ArrayList<>();

    public SelectorAdapter(ArrayList<String> titles) {
        this.titles = titles;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.titles.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.titles.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        String title = this.titles.get(position);
        // A non-null convertView is reused and must be a DuoOptionView, or this cast throws.
        DuoOptionView selectorView = convertView == null ? new DuoOptionView(parent.getContext()) : (DuoOptionView) convertView;
        selectorView.holder.title.setText(title);
        selectorView.holder.title.setAlpha(0.5f);
        selectorView.holder.selector.setAlpha(0.5f);
        selectorView.setSelectorEnabled(true);
        selectorView.setSideSelectorEnabled(true);
        // Only a newly made view is appended, so each view is held once, in the order made.
        if (convertView == null) {
            this.views.add(selectorView);
        }
        return selectorView;
    }

    /**
     * Marks the row at position with pressed and every other held row with the opposite. For
     * example, setItemSelected(1, true) over three rows selects row 1 and deselects rows 0 and 2.
     * A position past the held rows changes only the other rows.
     */
    public void setItemSelected(int position, boolean pressed) {
        for (int i = 0; i < this.views.size(); i++) {
            DuoOptionView view = this.views.get(i);
            if (i == position) {
                view.setSelected(pressed);
            } else {
                view.setSelected(!pressed);
            }
        }
    }
}
