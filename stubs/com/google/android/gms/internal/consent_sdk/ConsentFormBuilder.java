// Stand-in for the consent SDK's form builder: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

/**
 * setFormData(data) sets forms to a provider of forms for that data; build() returns the builder
 * itself.
 */
public class ConsentFormBuilder {
    private final Application application;
    public Provider<ConsentFormImpl> forms;

    public ConsentFormBuilder(Application application) {
        this.application = application;
    }

    public ConsentFormBuilder setFormData(FormData data) {
        forms = () -> new ConsentFormImpl(application, data);
        return this;
    }

    public ConsentFormBuilder build() {
        return this;
    }
}
