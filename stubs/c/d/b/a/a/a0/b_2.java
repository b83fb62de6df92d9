// Stand-in for the mobile ads SDK's interstitial load callback (shrunk name c.d.b.a.a.a0.b_2): not the real SDK.
package c.d.b.a.a.a0;

import c.d.b.a.a.m;

public abstract class b_2 {

    /** The load failed. */
    public void a(m error) {
    }

    /** The load succeeded; ad is an a_2. */
    public void b(Object ad) {
    }
}
