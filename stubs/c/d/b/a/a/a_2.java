// Stand-in for the mobile ads SDK's ad error (shrunk name c.d.b.a.a.a_2): not the real SDK.
package c.d.b.a.a;

public class a_2 {
}
