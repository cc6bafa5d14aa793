/*
 * Debounces description refreshes: each request cancels the pending one and posts the refresh
 * again on the main thread after DELAY_MS.
 */
package app.player2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Refreshes a description panel a moment after a screen opened or its selection moved; a newer
 * request replaces one that has not run yet.
 */
public final class DescriptionPanel {
    /** How long a refresh waits, so that quick moves refresh once. */
    static final long DELAY_MS = 300L;

    public final Function0<?> refresh;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;

    public DescriptionPanel(Function0<?> refresh) {
        this.refresh = refresh;
        this.task = () -> this.refresh.invoke();
    }

    public final void scheduleDescriptionRefresh() {
        // Because the same task is removed first, three requests 100 ms apart run refresh once,
        // 300 ms after the last one.
        handler.removeCallbacks(task);
        handler.postDelayed(task, DELAY_MS);
    }
}
