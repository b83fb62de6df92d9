// Stand-in for the consent SDK's provider (shrunk name c.d.b.a.e.d.a1): not the real SDK.
package c.d.b.a.e.d;

public interface a1<T> {
    T zza();
}
