// Stand-in for the DuoNavigationDrawer library's option view: not the real library. A title with
// a side bar; a selected option shows at full opacity.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DuoOptionView extends LinearLayout {
    public final ViewHolder holder;
    public boolean selectorEnabled;
    public boolean sideSelectorEnabled;

    /**
     * The stub builds its views in code with fixed colours, where the library inflates them from
     * its own layout.
     */
    public DuoOptionView(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        holder = new ViewHolder(new TextView(context), new View(context));
        holder.title.setTextColor(Color.WHITE);
        holder.title.setPadding(padding, padding, padding, padding);
        holder.selector.setBackgroundColor(Color.rgb(233, 30, 99));
        addView(holder.selector, new LayoutParams(padding / 4, LayoutParams.MATCH_PARENT));
        addView(holder.title);
    }

    public void setSelectorEnabled(boolean enabled) {
        selectorEnabled = enabled;
    }

    public void setSideSelectorEnabled(boolean enabled) {
        sideSelectorEnabled = enabled;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        holder.title.setAlpha(selected ? 1f : 0.5f);
        holder.selector.setAlpha(selected ? 1f : 0.5f);
        holder.selector.setVisibility(selected && sideSelectorEnabled ? VISIBLE : INVISIBLE);
        setBackgroundColor(selected && selectorEnabled ? Color.rgb(66, 66, 66) : Color.TRANSPARENT);
    }

    /**
     * The option's title and its side selector.
     */
    public static class ViewHolder {
        public final TextView title;
        public final View selector;

        public ViewHolder(TextView title, View selector) {
            this.title = title;
            this.selector = selector;
        }
    }
}
