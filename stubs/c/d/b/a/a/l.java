// Stand-in for the mobile ads SDK's full-screen content callback (shrunk name c.d.b.a.a.l): not the real SDK.
package c.d.b.a.a;

public class l {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 adError) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
