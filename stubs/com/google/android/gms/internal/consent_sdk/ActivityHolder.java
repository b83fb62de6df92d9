// Stand-in for the consent SDK's activity holder: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;
}
