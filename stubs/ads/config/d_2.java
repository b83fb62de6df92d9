// Stand-in for the consent SDK's form error (shrunk name ads.config.d_2): not the real SDK.
package ads.config;

public class d_2 {
    /** Code. */
    public final int a;
    /** Message. */
    public final String b;

    public d_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
