/*
 * One-argument lambda that reacts to a changed string key. When the key equals the current
 * permission key, it can stamp the request time, posts the callback to the main-thread handler and
 * returns true. For any other key it does nothing and returns false.
 */
package app.catalog;

import android.os.Handler;
import app.config.CrashReporter;

public final class ChannelChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        boolean matched;
        // The key is compared by value with the lazily read permission key, so a null key only
        // matches if that value is also null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((String) obj, PermissionRequester.permissionKey.getValue())) {
            matched = false;
        } else {
            if (this.enabled) {
                // The time includes CrashReporter.clockOffset, so it can be compared with other
                // times taken this way; when enabled is false, the previous stamp is left as it
                // is.
                PermissionRequester.lastRequestTime = System.currentTimeMillis() + CrashReporter.clockOffset;
            }
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.callback;
            long delay = Integer.valueOf(-1).longValue();
            RunSafelyTask task = new RunSafelyTask(null, null, null, callback);
            // With the delay of -1 from above, this takes the immediate post branch; a positive
            // delay in milliseconds would use postDelayed.
            if (delay <= 0L) {
                ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
            matched = true;
        }
        return matched;
    }

    public ChannelChangeHandler(boolean enabled, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(1);
        this.enabled = enabled;
        this.callback = function0;
    }
}
