// Stand-in for the consent SDK's activity holder (shrunk name c.d.b.a.e.d.d1): not the real SDK.
package c.d.b.a.e.d;

import android.app.Activity;

public class d1 {
    public Activity a;
}
