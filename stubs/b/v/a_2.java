// Stand-in for the mobile ads SDK's logging helper (shrunk name b.v.a_2): not the real SDK.
package b.v;

import android.util.Log;

public class a_2 {

    public static void c2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
