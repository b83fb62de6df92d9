// Stand-in for the consent SDK's form data (shrunk name c.d.b.a.e.d.b0): not the real SDK.
package c.d.b.a.e.d;

public class b0 {
    /** Base URL. */
    public final String a;
    /** HTML. */
    public final String b;

    public b0(String baseUrl, String html) {
        this.a = baseUrl;
        this.b = html;
    }
}
