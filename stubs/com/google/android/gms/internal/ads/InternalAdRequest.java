// Stand-in for the mobile ads SDK's internal ad request: not the real SDK.
package com.google.android.gms.internal.ads;

public class InternalAdRequest {

    /** Nothing is read from the builder: the stand-in's requests carry no settings. */
    public InternalAdRequest(AdRequestBuilder builder) {
    }
}
