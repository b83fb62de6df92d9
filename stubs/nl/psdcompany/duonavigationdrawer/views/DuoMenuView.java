// Stand-in for the DuoNavigationDrawer library's menu view: not the real library. It lists one
// option view per adapter item and reports taps to its listener.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class DuoMenuView extends LinearLayout {
    public OnMenuClickListener listener;

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(33, 33, 33));
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void setAdapter(final BaseAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View option = adapter.getView(position, null, this);
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOptionClicked(position, adapter.getItem(position));
                    }
                }
            });
            addView(option);
        }
    }

    /**
     * Listener for taps on the menu's options.
     */
    public interface OnMenuClickListener {
        void onOptionClicked(int position, Object objectClicked);
    }
}
