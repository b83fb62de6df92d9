// Stand-in for the consent SDK's form web view client: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.webkit.WebViewClient;

public class FormWebViewClient extends WebViewClient {

    /** Nothing is kept: the stand-in handles no page events. */
    public FormWebViewClient(FormWebView webView, Object unused) {
    }
}
