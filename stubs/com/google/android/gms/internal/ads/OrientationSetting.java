// Stand-in for the mobile ads SDK's orientation setting: not the real SDK.
package com.google.android.gms.internal.ads;

public class OrientationSetting {

    /** The orientation is not kept: the blank ad has none. */
    public OrientationSetting(int orientation) {
    }
}
