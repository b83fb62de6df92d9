// Stand-in for the consent SDK's per-application component: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;

public class ConsentComponent {
    private static ConsentComponent instance;

    private final Application application;
    private final ConsentInformationImpl consentInformation;
    private final ConsentFormProvider formProvider;

    private ConsentComponent(Application application) {
        this.application = application;
        this.consentInformation = new ConsentInformationImpl(application);
        this.formProvider = new ConsentFormProvider(application);
    }

    /** One instance per application. */
    public static synchronized ConsentComponent get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }

    public ConsentInformationImpl consentInformation() {
        return consentInformation;
    }

    public ConsentFormProvider formProvider() {
        return formProvider;
    }
}
