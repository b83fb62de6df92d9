// Stand-in for the consent SDK's consent store (shrunk name c.d.b.a.e.d.h1): not the real SDK.
package c.d.b.a.e.d;

import android.content.Context;
import android.content.SharedPreferences;

public class h1 {
    /** Holds "consent_status". */
    public final SharedPreferences a;

    public h1(Context context) {
        this.a = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
