// Stand-in for the mobile ads SDK's load ad error (shrunk name c.d.b.a.a.m): not the real SDK.
package c.d.b.a.a;

public class m {
    /** Code. */
    public final int a;
    /** Message. */
    public final String b;
    /** Domain. */
    public final String c_4;

    public m(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c_4 = domain;
    }
}
