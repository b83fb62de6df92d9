// Stand-in for the consent SDK's provider: not the real SDK.
package com.google.android.gms.internal.consent_sdk;

public interface Provider<T> {
    T get();
}
