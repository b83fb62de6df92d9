// Stand-in for the consent SDK's form error report: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.util.Log;

import com.google.android.ump.FormError;

public class FormErrorReport {
    private final int code;
    private final String message;

    public FormErrorReport(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Logs the message and returns the error. */
    public FormError report() {
        Log.w("UserMessagingPlatform", message);
        return new FormError(code, message);
    }
}
