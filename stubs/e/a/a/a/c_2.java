// Stand-in for the DuoNavigationDrawer library's option view (shrunk name e.a.a.a.c_2): not the
// real library. A title with a side bar; a selected option shows at full opacity.
package e.a.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c_2 extends LinearLayout {
    public final a_2 b;
    public boolean selectorEnabled;
    public boolean sideSelectorEnabled;

    public c_2(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        b = new a_2(new TextView(context), new View(context));
        b.a.setTextColor(Color.WHITE);
        b.a.setPadding(padding, padding, padding, padding);
        b.b.setBackgroundColor(Color.rgb(233, 30, 99));
        addView(b.b, new LayoutParams(padding / 4, LayoutParams.MATCH_PARENT));
        addView(b.a);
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
        b.a.setAlpha(selected ? 1f : 0.5f);
        b.b.setAlpha(selected ? 1f : 0.5f);
        b.b.setVisibility(selected && sideSelectorEnabled ? VISIBLE : INVISIBLE);
        setBackgroundColor(selected && selectorEnabled ? Color.rgb(66, 66, 66) : Color.TRANSPARENT);
    }

    /**
     * The option's title and its side selector.
     */
    public static class a_2 {
        public final TextView a;
        public final View b;

        public a_2(TextView title, View selector) {
            this.a = title;
            this.b = selector;
        }
    }
}
