// Stand-in for the mobile ads SDK's adapter factory (shrunk name c.d.b.a.e.a.cd): not the real SDK.
package c.d.b.a.e.a;

public class cd {
}
