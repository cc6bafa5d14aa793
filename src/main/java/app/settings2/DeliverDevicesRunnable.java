/*
 * Hands a list of found devices to a result listener as a task for a Handler to run. Any exception
 * the listener throws is passed to CrashReporter instead of leaving run.
 */
package app.settings2;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.CrashReporter;

public final class DeliverDevicesRunnable implements Runnable {
    private final PlayerMenu.ResultListener deviceListener;
    private final CopyOnWriteArrayList<PlayerMenu.StreamResolver> devices;
    @Override
    public final void run() {
        try {
            deviceListener.onResults(devices);
        } catch (Exception e) {
            CrashReporter.INSTANCE.report(e, null);
        }
    }
    /**
     * The three WeakReference arguments are not stored; only the listener and the list are kept.
     */
    public DeliverDevicesRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2, PlayerMenu.ResultListener deviceListener, CopyOnWriteArrayList<PlayerMenu.StreamResolver> devices) {
        this.deviceListener = deviceListener;
        this.devices = devices;
    }
}
