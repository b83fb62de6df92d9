// Stand-in for the consent SDK's form load success listener (shrunk name ads.config.f): not the real SDK.
package ads.config;

public interface f {
    void a(c.d.b.d.a_2 form);
}
