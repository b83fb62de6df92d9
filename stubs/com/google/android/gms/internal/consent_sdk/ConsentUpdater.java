// Stand-in for the consent SDK's consent updater: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public class ConsentUpdater {
    /** Where ConsentUpdateTask stores the result. */
    final ConsentStore store;
    /** Runs tasks on the main looper. */
    public final Executor executor = MainThread.handler::post;

    public ConsentUpdater(ConsentStore store) {
        this.store = store;
    }
}
