// Stand-in for the consent SDK's form web view (shrunk name c.d.b.a.e.d.e0): not the real SDK.
package c.d.b.a.e.d;

import android.content.Context;
import android.webkit.WebView;

public class e0 extends WebView {

    public e0(Context context) {
        super(context);
    }
}
