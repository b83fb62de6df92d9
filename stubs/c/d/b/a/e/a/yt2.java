// Stand-in for the mobile ads SDK's client holder (shrunk name c.d.b.a.e.a.yt2): not the real SDK.
package c.d.b.a.e.a;

public class yt2 {
    public static final yt2 a = new yt2();

    public final wt2 c = new wt2();
}
