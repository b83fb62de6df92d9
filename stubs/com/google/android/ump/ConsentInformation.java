// Stand-in for the consent SDK's consent information: not the real SDK.
package com.google.android.ump;

public interface ConsentInformation {

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        default void onConsentInfoUpdateFailure(FormError error) {
        }
    }
}
