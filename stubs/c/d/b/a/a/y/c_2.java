// Stand-in for the mobile ads SDK's initialization listener (shrunk name c.d.b.a.a.y.c_2): not the real SDK.
package c.d.b.a.a.y;

public interface c_2 {
    void a(b_2 status);
}
