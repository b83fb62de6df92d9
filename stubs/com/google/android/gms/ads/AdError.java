// Stand-in for the mobile ads SDK's ad error: not the real SDK.
package com.google.android.gms.ads;

public class AdError {
}
