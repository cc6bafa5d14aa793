package app.player2;

import app.config.CrashReporter;

/**
 * Runs a callback and reports any exception instead of letting it propagate.
 */
public final class SafeCallback implements BottomSheet.Callback {

    public final za.a_2<oa.j_2> callback;

    @Override
    public void run() {
        try {
            callback.invoke();
        } catch (Exception ep) {
            CrashReporter.INSTANCE.reportCrash(ep, null);
        }
    }

    public SafeCallback(za.a_2<oa.j_2> callback) {
        this.callback = callback;
    }
}
