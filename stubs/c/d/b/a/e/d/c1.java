// Stand-in for the consent SDK's form builder (shrunk name c.d.b.a.e.d.c1): not the real SDK.
package c.d.b.a.e.d;

import android.app.Application;

/**
 * a(data) sets c_4 to a provider of forms for that data; zza() returns the builder itself.
 */
public class c1 {
    private final Application application;
    public a1<s> c_4;

    public c1(Application application) {
        this.application = application;
    }

    public c1 a(b0 data) {
        c_4 = () -> new s(application, data);
        return this;
    }

    public c1 zza() {
        return this;
    }
}
