// Stand-in for the consent SDK's form provider (shrunk name c.d.b.a.e.d.y): not the real SDK.
package c.d.b.a.e.d;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public class y {
    /** Gives a new form builder each time. */
    public final a1<c1> a;
    /** Form data; stays empty, because no form is available. */
    public final AtomicReference<b0> b = new AtomicReference<>();

    public y(Application application) {
        this.a = () -> new c1(application);
    }
}
