// Stand-in for the mobile ads SDK's ad request (shrunk name c.d.b.a.e.a.k1): not the real SDK.
package c.d.b.a.e.a;

public class k1 {

    /** Nothing is read from the builder: the stand-in's requests carry no settings. */
    public k1(j1 builder) {
    }
}
