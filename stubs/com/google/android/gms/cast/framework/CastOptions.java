/*
 * STAND-IN for com.google.android.gms.cast.framework.CastOptions and its Builder (Google Cast
 * framework: not served here; the first commit names it cast.CastOptions). The Builder keeps the
 * obfuscated member names its caller uses: field a is the receiver application id, field c the
 * flag that stops the receiver application when a session ends, and a() builds.
 */
package com.google.android.gms.cast.framework;

public final class CastOptions {
    private final String receiverApplicationId;
    private final boolean stopReceiverApplicationWhenEndingSession;

    private CastOptions(Builder builder) {
        this.receiverApplicationId = builder.a;
        this.stopReceiverApplicationWhenEndingSession = builder.c;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public static final class Builder {
        /** The receiver application id. */
        public String a;
        /** Stop the receiver application when a session ends. */
        public boolean c;

        /** Builds the options. */
        public CastOptions a() {
            return new CastOptions(this);
        }
    }
}
