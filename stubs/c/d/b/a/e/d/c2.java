// Stand-in for the consent SDK's consent update task (shrunk name c.d.b.a.e.d.c2): not the real SDK.
package c.d.b.a.e.d;

import android.app.Activity;

import c.d.b.d.b_2;
import c.d.b.d.c_2;

/**
 * Consent is never required here: run() stores status 1 (not required) and reports success.
 */
public class c2 implements Runnable {
    private final z1 updater;
    private final b_2.b_3 success;

    public c2(z1 updater, Activity activity, c_2 params, b_2.b_3 success, b_2.a_2 failure) {
        this.updater = updater;
        this.success = success;
    }

    /** Runs on the main thread, through z1.c_4. */
    @Override
    public void run() {
        updater.a.a.edit().putInt("consent_status", 1).apply();
        success.a();
    }
}
