package app.config;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Opens the system screen that asks the user to free storage, naming the space the app needs.
 */
public final class StorageRequestTask implements Runnable {
    public final Context context;
    public final int requestedMegabytes;

    public StorageRequestTask(WeakReference firstReference, WeakReference secondReference,
                              WeakReference thirdReference, Context context, int requestedMegabytes, int flags) {
        this.context = context;
        this.requestedMegabytes = requestedMegabytes;
    }

    @Override
    public final void run() {
        try {
            Context ctx = this.context;
            Intent intent = new Intent();
            intent.setAction("android.os.storage.action.MANAGE_STORAGE");
            // Asks for half as much again as the request, in bytes; for example 100 MB gives
            // 157286400. The value is a long, as the platform reads it.
            long bytes = (long) (this.requestedMegabytes * 1048576L * 1.5);
            intent.putExtra("android.os.storage.extra.REQUESTED_BYTES", bytes);
            ctx.startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no activity to handle the intent, are reported and do not
            // propagate.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
