// Stand-in for the consent SDK's consent form (shrunk name c.d.b.d.a_2): not the real SDK.
package c.d.b.d;

import ads.config.d_2;

public interface a_2 {

    /** Dismissed listener. */
    interface a_3 {
        void a(d_2 error);
    }
}
