/*
 * isAvailable passes its flag straight to ReadinessCheck.instance.isReady and returns that answer
 * unchanged.
 */
package app.player;

import app.settings2.ReadinessCheck;

/** Whether a network is connected, for the provider reloads (ContentSyncTask). */
public final class NetworkState {
    private NetworkState() {
    }

    /** With fresh false a positive answer once given is kept (ReadinessCheck). */
    public static boolean isAvailable(boolean fresh) {
        return ReadinessCheck.instance.isReady(fresh);
    }
}
