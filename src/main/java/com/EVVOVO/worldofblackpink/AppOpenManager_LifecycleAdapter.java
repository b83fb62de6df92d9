package com.EVVOVO.worldofblackpink;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to AppOpenManager; only ON_START is handled.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                    boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass is ignored; onStart is bound to ON_START only.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched for this event.
                // Bit 1 marks onStart as called for this logger: the first call goes ahead, a
                // second one returns early.
                boolean wasCalled = !logger.approveCall("onStart", 1);
                if (wasCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
