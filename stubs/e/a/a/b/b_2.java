// Stand-in for the DuoNavigationDrawer library's drawer toggle (shrunk name e.a.a.b.b_2): not the
// real library. The toolbar's navigation icon opens and closes the drawer.
package e.a.a.b;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class b_2 {
    public final a_2 a;
    public final DuoDrawerLayout b;
    public final c_3 c;
    public final int d;
    public final int e;
    public boolean f;

    public b_2(Activity activity, final DuoDrawerLayout drawerLayout, Toolbar toolbar,
               int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.a = new a_2(toolbar);
        this.b = drawerLayout;
        this.c = new c_3(toolbar.getContext());
        this.d = openDrawerContentDescRes;
        this.e = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.c()) {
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
        c.a(open ? 1f : 0f);
        a.b(c, open ? e : d);
    }

    /**
     * Puts the toggle's icon and description on the toolbar.
     */
    public static class a_2 {
        public final Toolbar toolbar;

        public a_2(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean d() {
            return true;
        }

        public void b(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    /**
     * The toggle's icon: a menu icon that turns into an arrow as the drawer opens.
     */
    public static class c_3 extends DrawerArrowDrawable {
        public c_3(android.content.Context context) {
            super(context);
        }

        public void a(float position) {
            setProgress(position);
        }
    }
}
