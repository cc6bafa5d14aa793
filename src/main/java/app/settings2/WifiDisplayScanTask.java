/*
 * A no-argument Kotlin function object: each invoke builds a new ScanDevicesAction for the stored
 * listener and runs it on the calling thread.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The Wi-Fi display scan, scheduled off the main thread by WifiDisplayAction: searches for the
 * renderers (ScanDevicesAction, which blocks) and hands them to the listener's sheet.
 */
public final class WifiDisplayScanTask extends Lambda<Unit> implements Function0<Unit> {
    private final WifiDisplayListener listener;

    public WifiDisplayScanTask(WifiDisplayListener listener) {
        // Arity 0 matches Function0, the no-argument form.
        super(0);
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        new ScanDevicesAction(listener).invoke();
        return Unit.INSTANCE;
    }
}
