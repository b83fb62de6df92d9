/*
 * Copies the builder's under-age-of-consent tag into a final field at construction; the second
 * constructor argument is never read.
 */
package com.google.android.ump;

public class ConsentRequestParameters {

    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder, ConsentDebugSettings ignored) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
