// Stand-in for the mobile ads SDK's app-open ad loader: not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads always succeed with a blank app-open ad. The methods declare RemoteException only because
 * the caller catches it.
 */
public class AppOpenAdLoader {
    private AppOpenLoadListener listener;

    /** The blank ad has no orientation. */
    public void setOrientation(OrientationSetting orientation) throws RemoteException {
    }

    public void setLoadListener(AppOpenLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    /** The listener's callback gets a blank ad on the main looper. */
    public void load(InternalAdRequest request) throws RemoteException {
        AppOpenLoadListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.callback.onAdLoaded(new AppOpenAd()));
        }
    }
}
