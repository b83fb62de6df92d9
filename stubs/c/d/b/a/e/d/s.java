// Stand-in for the consent SDK's consent form (shrunk name c.d.b.a.e.d.s): not the real SDK.
package c.d.b.a.e.d;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class s implements c.d.b.d.a_2 {
    public final Application a;
    /** Holds the activity the form is shown on. */
    public final d1 b = new d1();
    public final b0 d;
    /** Gives a new web view each time. */
    public final a1<e0> e;
    public Dialog f;
    public e0 g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final AtomicReference<w> i = new AtomicReference<>();
    public final AtomicReference<a_3> j = new AtomicReference<>();
    public final AtomicReference<x> k = new AtomicReference<>();

    public s(Application application, b0 data) {
        this.a = application;
        this.d = data;
        this.e = () -> new e0(application);
    }
}
