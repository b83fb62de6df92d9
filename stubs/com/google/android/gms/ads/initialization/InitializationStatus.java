// Stand-in for the mobile ads SDK's initialization status: not the real SDK.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
