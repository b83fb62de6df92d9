// Stand-in for the mobile ads SDK's client API: not the real SDK.
package com.google.android.gms.internal.ads;

public class ClientApi {
}
