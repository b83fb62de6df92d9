// Stand-in for the mobile ads SDK's app-open ad loader (shrunk name c.d.b.a.e.a.u): not the real SDK.
package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.d.b.a.a.v.a_2;

/**
 * Loads always succeed with a blank app-open ad. The methods declare RemoteException only because
 * the caller catches it.
 */
public class u {
    private jn2 listener;

    /** Sets the orientation; the blank ad has none. */
    public void U1(jt2 orientation) throws RemoteException {
    }

    /** Sets the load listener. */
    public void C3(jn2 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads: the listener's callback gets a blank ad on the main looper. */
    public void U(k1 request) throws RemoteException {
        jn2 current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.a.b(new a_2()));
        }
    }
}
