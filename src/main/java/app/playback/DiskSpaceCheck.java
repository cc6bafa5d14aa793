/*
 * Checks free storage for the app's files directory. When space is short it shows the disk-full
 * message and posts ClearHandlers to clear the image disk caches. On API 30 and later it asks
 * StorageManager for allocatable space and either reserves it or schedules a StorageRequestTask,
 * while earlier versions compare StatFs available bytes with a 100 MiB floor. Any exception is
 * reported and counted as enough space, so no message appears.
 */
package app.playback;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.StorageManager;

import app.config.CrashReporter;
import app.config.StorageRequestTask;
import app.lazy.Closeables;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class DiskSpaceCheck extends Lambda implements Function0 {
    public final AppContext $appContext;

    public DiskSpaceCheck(AppContext app) {
        super(0);
        this.$appContext = app;
    }

    @Override
    public final Object invoke() {
        Context context = this.$appContext;
        Context applicationContext = context.getApplicationContext();
        boolean hasSpace = false;
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                StorageManager storageManager = context.getSystemService(StorageManager.class);
                if (storageManager != null) {
                    UUID uuidForPath = storageManager.getUuidForPath(applicationContext.getFilesDir());
                    long allocatableBytes = storageManager.getAllocatableBytes(uuidForPath);
                    // Sizes are compared in whole MiB; integer division truncates, so 104,857,599
                    // bytes counts as 99 MiB.
                    long j = 1048576;
                    long j2 = allocatableBytes / j;
                    if (j2 <= 500) {
                        // From 100 to 500 MiB inclusive the space is reserved; for example 350 MiB
                        // allocates 350 × 1,048,576 = 367,001,600 bytes and counts as enough.
                        if (j2 < 100) {
                            // Too little space: ask for more storage instead.
                            long delay = Closeables.lazyDelay(1);
                            StorageRequestTask storageRequestTask = new StorageRequestTask(null, null, null, context, 100, 1048576);
                            // A delay of zero or less posts the request at once on the main
                            // handler instead of delayed.
                            if (delay <= 0L) {
                                CrashReporter.mainHandler.getValue().post(storageRequestTask);
                            } else {
                                CrashReporter.mainHandler.getValue().postDelayed(storageRequestTask, delay);
                            }
                        } else {
                            storageManager.allocateBytes(uuidForPath, j2 * j);
                            hasSpace = true;
                        }
                    } else {
                        hasSpace = true;
                    }
                } else {
                    // Without a StorageManager nothing can be measured, so the check passes.
                    hasSpace = true;
                }
            } else if (new StatFs(context.getFilesDir().getAbsolutePath()).getAvailableBytes() / 1048576 > 100) {
                // Before API 30 exactly 100 MiB fails this strict greater-than test and shows the
                // message, while API 30 and later accepts it.
                hasSpace = true;
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.report(e, null);
            hasSpace = true;
        }
        if (!hasSpace) {
            MessageHelper.show(wl.ztv.R.string.disk_is_full, -6565053053340L, AppUi.INSTANCE, null, null);
            CrashReporter.post(CrashReporter.INSTANCE, 0L, ClearHandlers.INSTANCE, 1);
        }
        return Unit.INSTANCE;
    }
}
