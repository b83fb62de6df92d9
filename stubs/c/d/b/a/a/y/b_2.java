// Stand-in for the mobile ads SDK's initialization status (shrunk name c.d.b.a.a.y.b_2): not the real SDK.
package c.d.b.a.a.y;

public class b_2 {
}
