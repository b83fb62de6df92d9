// Stand-in for the DuoNavigationDrawer library's drawer layout: not the real library. A small
// working drawer on AppCompat: its DuoMenuView child shows over the content while it is open.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

public class DuoDrawerLayout extends FrameLayout {
    public DuoDrawerToggle toggle;
    public boolean open;

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getMenuView().setVisibility(View.GONE);
    }

    public View getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DuoMenuView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setDrawerListener(DuoDrawerToggle toggle) {
        this.toggle = toggle;
    }

    public boolean isDrawerOpen() {
        return open;
    }

    public void openDrawer() {
        setOpen(true);
    }

    public void closeDrawer() {
        setOpen(false);
    }

    /**
     * The stub only shows or hides the menu at once, without the sliding and scaling of the
     * content that the library's drawer animates.
     */
    private void setOpen(boolean open) {
        this.open = open;
        View menu = getMenuView();
        menu.setVisibility(open ? View.VISIBLE : View.GONE);
        menu.bringToFront();
        if (toggle != null) {
            toggle.onDrawerChanged(open);
        }
    }
}
