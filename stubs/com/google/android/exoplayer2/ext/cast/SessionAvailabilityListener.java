/*
 * STAND-IN for com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener (ExoPlayer's
 * extension-cast, 2.19.1: not served here). The same two callbacks as the library's.
 */
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
