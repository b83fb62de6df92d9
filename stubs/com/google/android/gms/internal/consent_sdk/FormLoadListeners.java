// Stand-in for the consent SDK's form load listeners: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.UserMessagingPlatform;

public class FormLoadListeners {

    /** Nothing is kept: the stand-in never reports a form as loaded. */
    public FormLoadListeners(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
                             UserMessagingPlatform.OnConsentFormLoadFailureListener failure, Object unused) {
    }
}
