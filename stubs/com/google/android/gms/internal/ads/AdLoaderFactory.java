// Stand-in for the mobile ads SDK's ad loader factory: not the real SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderFactory {

    /** Nothing is read from the arguments: every loader is the same blank one. */
    public AdLoaderFactory(ClientApi clientApi, Context context, AdSizeConfig sizeConfig, String adUnitId, AdapterFactory adapterFactory) {
    }

    public AppOpenAdLoader create(Context context, boolean flag) {
        return new AppOpenAdLoader();
    }
}
