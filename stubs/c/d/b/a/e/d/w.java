// Stand-in for the consent SDK's form load listeners (shrunk name c.d.b.a.e.d.w): not the real SDK.
package c.d.b.a.e.d;

import ads.config.f;

import c.d.b.d.e_2;

public class w {

    /** Nothing is kept: the stand-in never reports a form as loaded. */
    public w(f success, e_2 failure, Object unused) {
    }
}
