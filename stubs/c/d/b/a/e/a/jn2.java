// Stand-in for the mobile ads SDK's app-open load listener (shrunk name c.d.b.a.e.a.jn2): not the real SDK.
package c.d.b.a.e.a;

import c.d.b.a.a.v.a_2;

public class jn2 {
    /** Read by u when a load finishes. */
    final a_2.a_3 a;

    public jn2(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
