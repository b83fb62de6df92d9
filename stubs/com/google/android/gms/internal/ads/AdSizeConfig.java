// Stand-in for the mobile ads SDK's ad size config: not the real SDK.
package com.google.android.gms.internal.ads;

public class AdSizeConfig {

    public static AdSizeConfig forAppOpen() {
        return new AdSizeConfig();
    }
}
