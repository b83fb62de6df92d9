// Stand-in for the consent SDK's consent update task: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Consent is never required here: run() stores status 1 (not required) and reports success.
 */
public class ConsentUpdateTask implements Runnable {
    private final ConsentUpdater updater;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ConsentUpdateTask(ConsentUpdater updater, Activity activity, ConsentRequestParameters params,
                             ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                             ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.updater = updater;
        this.success = success;
    }

    /** Runs on the main thread, through the updater's executor. */
    @Override
    public void run() {
        updater.store.prefs.edit().putInt("consent_status", 1).apply();
        success.onConsentInfoUpdateSuccess();
    }
}
