// Stand-in for the consent SDK's form load timeout (shrunk name c.d.b.a.e.d.v): not the real SDK.
package c.d.b.a.e.d;

public class v implements Runnable {

    public v(s form) {
    }

    /** The form never reports loaded, so there is nothing to do. */
    @Override
    public void run() {
    }
}
