// Stand-in for the consent SDK's form data: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

public class FormData {
    public final String baseUrl;
    public final String html;

    public FormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
