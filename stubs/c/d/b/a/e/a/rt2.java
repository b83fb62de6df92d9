// Stand-in for the mobile ads SDK's ad loader factory (shrunk name c.d.b.a.e.a.rt2): not the real SDK.
package c.d.b.a.e.a;

import android.content.Context;

public class rt2 {

    /** Nothing is read from the arguments: every loader is the same blank one. */
    public rt2(wt2 clientApi, Context context, ct2 sizeConfig, String adUnitId, cd adapterFactory) {
    }

    /** Returns a new loader (a u). */
    public Object d(Context context, boolean flag) {
        return new u();
    }
}
