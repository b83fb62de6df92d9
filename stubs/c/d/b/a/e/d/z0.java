// Stand-in for the consent SDK's per-application component (shrunk name c.d.b.a.e.d.z0): not the real SDK.
package c.d.b.a.e.d;

import android.app.Application;
import android.content.Context;

public class z0 {
    private static z0 instance;

    private final Application application;
    private final v1 consentInformation;
    private final y formProvider;

    private z0(Application application) {
        this.application = application;
        this.consentInformation = new v1(application);
        this.formProvider = new y(application);
    }

    /** One instance per application. */
    public static synchronized z0 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new z0(application);
        }
        return instance;
    }

    public v1 b() {
        return consentInformation;
    }

    public y c() {
        return formProvider;
    }
}
