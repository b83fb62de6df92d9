// Stand-in for the mobile ads SDK's adapter factory: not the real SDK.
package com.google.android.gms.internal.ads;

public class AdapterFactory {
}
