// Stand-in for the mobile ads SDK's ad request builder (shrunk name c.d.b.a.e.a.j1): not the real SDK.
package c.d.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class j1 {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();
}
