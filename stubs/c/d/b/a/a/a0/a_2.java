// Stand-in for the mobile ads SDK's interstitial ad (shrunk name c.d.b.a.a.a0.a_2): not the real SDK.
package c.d.b.a.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.l;

import com.google.android.gms.ads.AdRequest;

/**
 * A blank interstitial: loading always succeeds and showing reports shown, then dismissed.
 */
public class a_2 {
    private l callback;

    /** Loads: the callback gets a blank ad on the main looper. */
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    /** Sets the full-screen content callback. */
    public void b(l callback) {
        this.callback = callback;
    }

    /**
     * Shows. The callback is read when the posted runnable runs, so one set right after this call
     * is the one told.
     */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            l current = callback;
            if (current != null) {
                current.c();
                current.a();
            }
        });
    }
}
