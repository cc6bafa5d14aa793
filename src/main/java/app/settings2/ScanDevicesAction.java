/*
 * Runs a blocking UPnP search and delivers the qualifying devices to a result listener on the main
 * thread. It starts a control point, registers a ServiceFoundListener that fills a shared list,
 * searches, waits 1200 ms, then detaches the listener and shuts the control point down before
 * posting a DeliverDevicesRunnable. Because it sleeps, invoking it blocks the calling thread for
 * over a second.
 */
package app.settings2;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import upnp.UpnpFactory;
import upnp.UpnpRegistry;
import upnp.impl.UpnpControlPoint;

public final class ScanDevicesAction extends Lambda<Unit> implements Function0<Unit> {
    private final PlayerMenu.ResultListener listener;
    public ScanDevicesAction(PlayerMenu.ResultListener listener) {
        super(0);
        this.listener = listener;
    }
    @Override
    public final Unit invoke() {
        try {
            // CopyOnWriteArrayList lets devices be added from whatever thread reports them while
            // the list is read later on the main thread.
            CopyOnWriteArrayList<PlayerMenu.StreamResolver> devicesFound = new CopyOnWriteArrayList<>();
            UpnpRegistry registry = UpnpFactory.create$default(null, null, null, null, false, false, false, 95);
            // The registry is cast to UpnpControlPoint to reach start, its listener list and
            // search; any other registry type would throw ClassCastException.
            UpnpControlPoint controlPoint = (UpnpControlPoint) registry;
            controlPoint.start();
            ServiceFoundListener listener2 = new ServiceFoundListener(devicesFound);
            controlPoint.listeners.add(listener2);
            controlPoint.startListening();
            controlPoint.search(null);
            // Give the devices time to answer the search.
            Thread.sleep(1200L);
            // The listener is removed before the list is handed on, so late answers no longer add
            // to it.
            controlPoint.listeners.remove(listener2);
            controlPoint.stopListening();
            controlPoint.shutdown();
            // The delay is -1, so delivery is always posted at once.
            long delay = Integer.valueOf(-1).longValue();
            DeliverDevicesRunnable deliver = new DeliverDevicesRunnable(null, null, null, listener, devicesFound);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(deliver);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(deliver, delay);
            }
        } catch (IllegalStateException e) {
        } catch (InterruptedException e) {
            // An interrupt during the sleep is rethrown unchanged. An IllegalStateException
            // instead ends the scan silently, with nothing delivered and the listener never
            // called.
            throw rethrowUnchecked(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that does not declare
        // it; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
