// Stand-in for the consent SDK's consent information (shrunk name c.d.b.d.b_2): not the real SDK.
package c.d.b.d;

import ads.config.d_2;

public interface b_2 {

    /** Update success listener. */
    interface b_3 {
        void a();
    }

    /** Update failure listener. */
    interface a_2 {
        default void a(d_2 error) {
        }
    }
}
