// Stand-in for the consent SDK's debug settings (shrunk name c.d.b.d.g): not the real SDK.
package c.d.b.d;

public class g {
}
