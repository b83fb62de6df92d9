package app.ui;

import c.d.b.a.a.l;

import com.EVVOVO.worldofblackpink.AppOpenManager;

public class AppOpenAdCallback extends l {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override // c.d.b.a.a.l
    public void a() {
        // After a(), the used ad is released and isShowingAd cleared before loadAd() requests
        // another.
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override // c.d.b.a.a.l
    public void b(c.d.b.a.a.a_2 adError) {
    }

    /**
     * Only a() clears isShowingAd; the empty b() leaves it set.
     */
    @Override // c.d.b.a.a.l
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
