// Stand-in for the mobile ads SDK's request converter (shrunk name c.d.b.a.e.a.bt2): not the real SDK.
package c.d.b.a.e.a;

import android.content.Context;

public class bt2 {
    public static final bt2 a = new bt2();

    /** The request is passed on as it is. */
    public k1 a(Context context, k1 request) {
        return request;
    }
}
