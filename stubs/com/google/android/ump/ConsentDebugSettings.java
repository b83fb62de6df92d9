// Stand-in for the consent SDK's debug settings: not the real SDK.
package com.google.android.ump;

public class ConsentDebugSettings {
}
