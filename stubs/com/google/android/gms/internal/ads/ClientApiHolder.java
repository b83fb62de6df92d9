// Stand-in for the mobile ads SDK's client API holder: not the real SDK.
package com.google.android.gms.internal.ads;

public class ClientApiHolder {
    public static final ClientApiHolder instance = new ClientApiHolder();

    public final ClientApi clientApi = new ClientApi();
}
