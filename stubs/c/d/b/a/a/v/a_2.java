// Stand-in for the mobile ads SDK's app-open ad (shrunk name c.d.b.a.a.v.a_2): not the real SDK.
package c.d.b.a.a.v;

import android.app.Activity;

import c.d.b.a.a.l;
import c.d.b.a.a.m;

/**
 * A blank app-open ad: it shows as the blank interstitial does, reporting shown, then dismissed.
 */
public class a_2 extends c.d.b.a.a.a0.a_2 {

    /** Sets the full-screen content callback. */
    public void a(l callback) {
        b(callback);
    }

    /** Shows. */
    public void b(Activity activity) {
        d(activity);
    }

    /** Load callback. */
    public static abstract class a_3 {

        /** The load succeeded; ad is an a_2. */
        public void b(Object ad) {
        }

        /** The load failed. */
        public void a(m error) {
        }
    }
}
