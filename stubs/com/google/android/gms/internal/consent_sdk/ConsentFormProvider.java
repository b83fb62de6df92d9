// Stand-in for the consent SDK's form provider: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormProvider {
    /** Gives a new form builder each time. */
    public final Provider<ConsentFormBuilder> builders;
    /** Stays empty, because no form is available. */
    public final AtomicReference<FormData> formData = new AtomicReference<>();

    public ConsentFormProvider(Application application) {
        this.builders = () -> new ConsentFormBuilder(application);
    }
}
