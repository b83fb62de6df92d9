// Stand-in for the mobile ads SDK's MobileAds entry point (shrunk name c.d.b.a.a.o): not the real SDK.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.y.b_2;
import c.d.b.a.a.y.c_2;

public class o {

    /** Initialises: there is nothing to set up, so the listener is told so on the main looper. */
    public static void i(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    /** Null check. */
    public static <T> T e(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
