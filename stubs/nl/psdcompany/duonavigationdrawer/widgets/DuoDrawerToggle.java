// Stand-in for the DuoNavigationDrawer library's drawer toggle: not the real library. The
// toolbar's navigation icon opens and closes the drawer.
package nl.psdcompany.duonavigationdrawer.widgets;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DuoDrawerToggle {
    public final ToolbarCompatDelegate delegate;
    public final DuoDrawerLayout drawerLayout;
    public final Slider slider;
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    public boolean warnedForDisplayHomeAsUp;

    public DuoDrawerToggle(Activity activity, final DuoDrawerLayout drawerLayout, Toolbar toolbar,
               int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.delegate = new ToolbarCompatDelegate(toolbar);
        this.drawerLayout = drawerLayout;
        this.slider = new Slider(toolbar.getContext());
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen()) {
                    drawerLayout.closeDrawer();
                } else {
                    drawerLayout.openDrawer();
                }
            }
        });
    }

    /**
     * Called by the drawer when it opens or closes.
     */
    public void onDrawerChanged(boolean open) {
        slider.setPosition(open ? 1f : 0f);
        delegate.setActionBarUpIndicator(slider, open ? closeDrawerContentDescRes : openDrawerContentDescRes);
    }

    /**
     * Puts the toggle's icon and description on the toolbar.
     */
    public static class ToolbarCompatDelegate {
        public final Toolbar toolbar;

        public ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    /**
     * The toggle's icon: a menu icon that turns into an arrow as the drawer opens.
     */
    public static class Slider extends DrawerArrowDrawable {
        public Slider(android.content.Context context) {
            super(context);
        }

        public void setPosition(float position) {
            setProgress(position);
        }
    }
}
