/*
 * Creates the shared CastPlayer. It gets the CastContext and returns silently if that fails, then
 * marks CastState2 connected, attaches a CastAvailabilityListener and stores the player in
 * CastState2.
 */
package app.provider;

import android.content.Context;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class CastInitTask implements Runnable {

    public final Context context;

    @Override
    public final void run() {
        com.google.android.gms.cast.framework.CastContext castContext;
        try {
            castContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance(this.context);
        } catch (Exception e) {
            // without a cast context there is nothing to set up
            return;
        }
        try {
            // This is set before the player is built, so if construction throws, the flag stays
            // true while castSession stays unset.
            CastState2.connected = true;
            CastPlayer castPlayer = new CastPlayer(castContext);

            castPlayer.setSessionAvailabilityListener(new CastAvailabilityListener());
            CastState2.castSession = castPlayer;
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    /**
     * Only the context is kept from these arguments.
     */
    public CastInitTask(WeakReference weakRef, WeakReference listenerRef, WeakReference ref, Context context) {
        this.context = context;
    }

}
