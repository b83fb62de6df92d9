// Stand-in for the mobile ads SDK's orientation setting (shrunk name c.d.b.a.e.a.jt2): not the real SDK.
package c.d.b.a.e.a;

public class jt2 {

    /** The orientation is not kept: the blank ad has none. */
    public jt2(int orientation) {
    }
}
