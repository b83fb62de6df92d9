// Stand-in for the consent SDK's form load timeout: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

public class FormLoadTimeout implements Runnable {

    public FormLoadTimeout(ConsentFormImpl form) {
    }

    /** The form never reports loaded, so there is nothing to do. */
    @Override
    public void run() {
    }
}
