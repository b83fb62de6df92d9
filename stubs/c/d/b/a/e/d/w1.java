// Stand-in for the consent SDK's form error builder (shrunk name c.d.b.a.e.d.w1): not the real SDK.
package c.d.b.a.e.d;

import android.util.Log;

import ads.config.d_2;

public class w1 {
    private final int code;
    private final String message;

    public w1(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Logs the message and returns the error. */
    public d_2 a() {
        Log.w("UserMessagingPlatform", message);
        return new d_2(code, message);
    }
}
