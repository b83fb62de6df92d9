// Stand-in for the consent SDK's consent information: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class ConsentInformationImpl implements ConsentInformation {
    /** Where the consent status is stored. */
    public final ConsentStore store;
    /** Runs the updates. */
    public final ConsentUpdater updater;

    public ConsentInformationImpl(Context context) {
        this.store = new ConsentStore(context);
        this.updater = new ConsentUpdater(store);
    }
}
