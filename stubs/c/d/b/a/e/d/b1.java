// Stand-in for the consent SDK's main-thread handler (shrunk name c.d.b.a.e.d.b1): not the real SDK.
package c.d.b.a.e.d;

import android.os.Handler;
import android.os.Looper;

public class b1 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
