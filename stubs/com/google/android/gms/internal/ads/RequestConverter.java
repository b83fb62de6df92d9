// Stand-in for the mobile ads SDK's request converter: not the real SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class RequestConverter {
    public static final RequestConverter instance = new RequestConverter();

    /** The request is passed on as it is. */
    public InternalAdRequest convert(Context context, InternalAdRequest request) {
        return request;
    }
}
