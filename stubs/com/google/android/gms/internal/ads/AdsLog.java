// Stand-in for the mobile ads SDK's logging helper: not the real SDK.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
