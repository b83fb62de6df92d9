// Stand-in for the mobile ads SDK's app-open ad (shrunk name c.d.b.a.a.v.a_2): not the real SDK.
package c.d.b.a.a.v;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.l;
import c.d.b.a.a.m;

/**
 * A blank app-open ad: showing reports shown, then dismissed.
 */
public class a_2 {
    private l callback;

    /** Sets the full-screen content callback. */
    public void a(l callback) {
        this.callback = callback;
    }

    /**
     * Shows. The callback is read when the posted runnable runs.
     */
    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            l current = callback;
            if (current != null) {
                current.c();
                current.a();
            }
        });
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
