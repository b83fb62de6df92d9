// Stand-in for the consent SDK's form load failure listener (shrunk name c.d.b.d.e_2): not the real SDK.
package c.d.b.d;

import ads.config.d_2;

public interface e_2 {
    void b(d_2 error);
}
