// Stand-in for the consent SDK's consent updater (shrunk name c.d.b.a.e.d.z1): not the real SDK.
package c.d.b.a.e.d;

import java.util.concurrent.Executor;

public class z1 {
    /** Read by c2 to store the result. */
    final h1 a;
    /** Runs tasks on the main looper. */
    public final Executor c_4 = b1.a::post;

    public z1(h1 store) {
        this.a = store;
    }
}
