// Stand-in for the consent SDK's consent form: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.app.Dialog;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormImpl implements ConsentForm {
    public final Application application;
    /** Holds the activity the form is shown on. */
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final FormData formData;
    /** Gives a new web view each time. */
    public final Provider<FormWebView> webViews;
    public Dialog dialog;
    public FormWebView webView;
    /** Set once the form has been shown. */
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicReference<FormLoadListeners> loadListeners = new AtomicReference<>();
    public final AtomicReference<OnConsentFormDismissedListener> dismissedListener = new AtomicReference<>();
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();

    public ConsentFormImpl(Application application, FormData formData) {
        this.application = application;
        this.formData = formData;
        this.webViews = () -> new FormWebView(application);
    }
}
