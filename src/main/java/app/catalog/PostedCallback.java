package app.catalog;

import app.config.CrashReporter;
import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;

/**
 * Runs a callback on the thread it is posted to, reporting what it throws. The weak references
 * are accepted but not kept.
 */
public final class PostedCallback implements Runnable {
    public final Function0<?> callback;

    public PostedCallback(WeakReference first, WeakReference second, WeakReference third, Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            this.callback.invoke();
        } catch (Exception e) {
            CrashReporter.reportCrash(e, null);
        }
    }
}
