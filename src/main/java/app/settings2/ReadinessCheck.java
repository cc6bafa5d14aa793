/*
 * Asks ConnectivityManager for the active network and keeps the last answer in a volatile field;
 * only a positive answer is ever reused.
 */
package app.settings2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.playback.AppContext;

/** Whether background work that needs the network may start: a network is connected. */
public final class ReadinessCheck {
    public static final ReadinessCheck instance = new ReadinessCheck();
    public static final ReadinessCheck INSTANCE = instance;

    private volatile Boolean lastAnswer;

    private ReadinessCheck() {
    }

    /** With fresh false a positive answer once given is kept. */
    public boolean isReady(boolean fresh) {
        Boolean last = lastAnswer;
        // A false or missing answer is always checked again, so a network that was down on one
        // call is looked up anew on the next.
        if (!fresh && last != null && last) {
            return true;
        }
        boolean ready;
        try {
            ConnectivityManager manager = (ConnectivityManager) AppContext.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            ready = info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Any runtime failure during the lookup counts as not ready, and that false is stored
            // as well.
            ready = false;
        }
        lastAnswer = ready;
        return ready;
    }
}
