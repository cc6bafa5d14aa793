/*
 * STAND-IN for com.google.android.gms.cast.framework.CastStateListener (Google Cast framework,
 * play-services-cast-framework: not served here). Implemented by the program's own listeners that
 * show or hide the cast button.
 */
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    /** Called with the new cast state; 1 means no devices are available. */
    void onCastStateChanged(int newState);
}
