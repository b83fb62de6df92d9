// Stand-in for the consent SDK's form web view client (shrunk name c.d.b.a.e.d.f0): not the real SDK.
package c.d.b.a.e.d;

import android.webkit.WebViewClient;

public class f0 extends WebViewClient {

    /** Nothing is kept: the stand-in handles no page events. */
    public f0(e0 webView, Object unused) {
    }
}
