// Stand-in for the mobile ads SDK's client api (shrunk name c.d.b.a.e.a.wt2): not the real SDK.
package c.d.b.a.e.a;

public class wt2 {
}
