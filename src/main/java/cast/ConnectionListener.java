/*
 * Relays connection events for a castContext to the SessionRemote stored in castContext.e. Each
 * callback returns at once when that field is null; otherwise it makes one report call. A
 * RemoteException is logged as "Unable to call <method> on SessionRemote." instead of being
 * thrown. Failure and disconnect both report a ConnectionOutcome built from the code, while
 * suspension passes the code unchanged.
 */
package cast;

import android.os.RemoteException;

import castsdk.ClientConnectionCallbacks;

public final class ConnectionListener extends ClientConnectionCallbacks {

    public final com.google.android.gms.cast.framework.a_2 castContext;

    public ConnectionListener(com.google.android.gms.cast.framework.a_2 castContext) {
        this.castContext = castContext;
    }

    @Override
    public final void onConnected() {
        SessionRemote remote = this.castContext.e;
        if (remote == null) {
            return;
        }
        try {
            com.google.android.gms.cast.framework.media.b_2 mediaClient = this.castContext.i;
            if (mediaClient != null) {
                // Runs before reportConnected, inside the same try; if a RemoteException is thrown
                // here, reportConnected is skipped and only the log entry remains.
                mediaClient.t();
            }
            this.castContext.e.reportConnected(null);
        } catch (RemoteException e) {
            castcore.CastLogger logger = com.google.android.gms.cast.framework.a_2.l;
            Object[] args = {"onConnected", SessionRemote.class.getSimpleName()};
            // The message is written only when the logger is enabled; here it reads "Unable to
            // call onConnected on SessionRemote."
            if (logger.isEnabled()) {
                logger.log("Unable to call %s on %s.", args);
            }
        }
    }

    @Override
    public final void onConnectionFailed(int i) {
        SessionRemote remote = this.castContext.e;
        if (remote == null) {
            return;
        }
        try {
            remote.reportConnectionResult(new gmscommon.ConnectionOutcome(i));
        } catch (RemoteException e) {
            castcore.CastLogger logger = com.google.android.gms.cast.framework.a_2.l;
            Object[] args = {"onConnectionFailed", SessionRemote.class.getSimpleName()};
            if (logger.isEnabled()) {
                logger.log("Unable to call %s on %s.", args);
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        SessionRemote remote = this.castContext.e;
        if (remote == null) {
            return;
        }
        try {
            // The suspension cause goes out as a plain int, not wrapped in a ConnectionOutcome.
            remote.reportSuspended(i);
        } catch (RemoteException e) {
            castcore.CastLogger logger = com.google.android.gms.cast.framework.a_2.l;
            Object[] args = {"onConnectionSuspended", SessionRemote.class.getSimpleName()};
            if (logger.isEnabled()) {
                logger.log("Unable to call %s on %s.", args);
            }
        }
    }

    @Override
    public final void onDisconnected(int i) {
        SessionRemote remote = this.castContext.e;
        if (remote == null) {
            return;
        }
        try {
            // Reports exactly as onConnectionFailed does, so only the code i tells a disconnect
            // apart from a failure on the receiving side.
            remote.reportConnectionResult(new gmscommon.ConnectionOutcome(i));
        } catch (RemoteException e) {
            castcore.CastLogger logger = com.google.android.gms.cast.framework.a_2.l;
            Object[] args = {"onDisconnected", SessionRemote.class.getSimpleName()};
            if (logger.isEnabled()) {
                logger.log("Unable to call %s on %s.", args);
            }
        }
    }
}
