// Stand-in for the mobile ads SDK's ad size config (shrunk name c.d.b.a.e.a.ct2): not the real SDK.
package c.d.b.a.e.a;

public class ct2 {

    public static ct2 d() {
        return new ct2();
    }
}
