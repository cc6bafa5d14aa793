package app.playback;

import java.lang.ref.WeakReference;
import java.util.List;

import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.MainScreen;

/**
 * Posted on the main thread when the home screen's list changed: loads the changed list (MainFragment.loadItems), unless the screen's host
 * has gone in the meantime. The two middle references are not used.
 */
public final class ListUpdateRunnable implements Runnable {
    public final WeakReference<?> hostRef;
    public final MainScreen screen;
    public final List<?> list;

    public ListUpdateRunnable(WeakReference<?> hostRef, WeakReference<?> unused1, WeakReference<?> unused2, MainScreen screen, List<?> list) {
        this.hostRef = hostRef;
        this.screen = screen;
        this.list = list;
    }

    @Override
    public void run() {
        if (hostRef != null && hostRef.get() == null) {
            return;
        }
        MainFragment.loadItems(screen.fragment, list);
    }
}
