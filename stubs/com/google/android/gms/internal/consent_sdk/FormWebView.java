// Stand-in for the consent SDK's form web view: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.webkit.WebView;

public class FormWebView extends WebView {

    public FormWebView(Context context) {
        super(context);
    }
}
