package app.playback;

import java.lang.ref.WeakReference;
import java.util.List;

import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.MainScreen;

/**
 * Posted on the main thread when the home screen's list changed: applies the changed list (MainFragment.applyPending), unless the screen's host
 * has gone in the meantime. The two middle references are not used.
 */
public final class ListApplyRunnable implements Runnable {
    public final WeakReference<?> hostRef;
    public final MainScreen screen;
    public final List<?> list;

    public ListApplyRunnable(WeakReference<?> hostRef, WeakReference<?> unused1, WeakReference<?> unused2, MainScreen screen, List<?> list) {
        this.hostRef = hostRef;
        this.screen = screen;
        this.list = list;
    }

    @Override
    public void run() {
        if (hostRef != null && hostRef.get() == null) {
            return;
        }
        MainFragment.applyPending(screen.fragment, list);
    }
}
