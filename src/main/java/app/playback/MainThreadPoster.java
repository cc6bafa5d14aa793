/*
 * A LiveData observer that, on each change, hands the new list to a task and posts that task on
 * CrashReporter's shared main-thread handler 100 ms later. Mode 0 posts a ResumedActivityTask and
 * any other mode posts a ResumedCallbackTask. Both tasks receive a weak reference to the screen's
 * host lifecycle owner (null when getHost returns none), the screen's fragment and the list.
 */
package app.playback;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.Lazy;
import app.config.CrashReporter;
import studio.daldefen.ottnavigator.MainScreen;

public final class MainThreadPoster implements Observer {
    /**
     * Chooses which task type is posted; it is fixed at construction.
     */
    public final int mode;
    public final MainScreen activity;

    public MainThreadPoster(MainScreen screen, int mode) {
        this.mode = mode;
        this.activity = screen;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int currentMode = this.mode;
        // The delay is always 100, so the postDelayed branch runs. The immediate post would apply
        // only to a delay of zero or less.
        Number delay = 100;
        WeakReference reference = null;
        switch (currentMode) {
            case 0:
                {
                    MainScreen screen = this.activity;
                    // The observed value must be a List, or this cast throws ClassCastException.
                    List list = (List) obj;
                    MainScreen instance = MainScreen.instance;
                    CrashReporter crashReporter = CrashReporter.INSTANCE;
                    long delayMillis = delay.longValue();
                    androidx.lifecycle.LifecycleOwner host = screen.getHost();
                    // Held weakly so the queued task does not keep the host alive while it waits
                    // on the handler.
                    WeakReference hostRef = host != null ? new WeakReference<>(host) : reference;
                    ResumedActivityTask task = new ResumedActivityTask(hostRef, null, null, screen.fragment, list);
                    if (delayMillis <= 0L) {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                    } else {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delayMillis);
                    }
                    return;
                }
            default:
                {
                    MainScreen screen = this.activity;
                    List list = (List) obj;
                    MainScreen instance = MainScreen.instance;
                    CrashReporter crashReporter = CrashReporter.INSTANCE;
                    long delayMillis = delay.longValue();
                    androidx.lifecycle.LifecycleOwner host = screen.getHost();
                    WeakReference hostRef = host != null ? new WeakReference<>(host) : reference;
                    ResumedCallbackTask task = new ResumedCallbackTask(hostRef, null, null, screen.fragment, list);
                    if (delayMillis <= 0L) {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                    } else {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delayMillis);
                    }
                    return;
                }
        }
    }
}
