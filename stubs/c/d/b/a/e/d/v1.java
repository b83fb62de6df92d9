// Stand-in for the consent SDK's consent information (shrunk name c.d.b.a.e.d.v1): not the real SDK.
package c.d.b.a.e.d;

import android.content.Context;

import c.d.b.d.b_2;

public class v1 implements b_2 {
    /** Where the consent status is stored. */
    public final h1 a;
    /** Runs the updates. */
    public final z1 b;

    public v1(Context context) {
        this.a = new h1(context);
        this.b = new z1(a);
    }
}
