package com.EVVOVO.worldofblackpink;

import b.p.d_2;
import b.p.e_2;
import b.p.i;
import b.p.n;

/**
 * Routes lifecycle events to AppOpenManager; only ON_START is handled.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(i owner, e_2.a_2 event,
                    boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // The any-event pass is ignored; onStart is bound to ON_START only.
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched for this event.
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                // Bit 1 marks onStart as called for this logger: mask 0 is stored as 1 and the
                // call goes ahead, mask 1 returns early.
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
