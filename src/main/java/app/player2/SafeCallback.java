/*
 * Bottom sheet callback that runs a Kotlin function and sends any Exception it throws to the crash
 * reporter instead of letting it propagate.
 */
package app.player2;

import app.config.CrashReporter;

public final class SafeCallback implements BottomSheet.Callback {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    @Override
    public void run() {
        try {
            callback.invoke();
        } catch (Exception ep) {
            CrashReporter.INSTANCE.reportCrash(ep, null);
        }
    }

    public SafeCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
    }
}
