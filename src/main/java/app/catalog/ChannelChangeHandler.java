package app.catalog;

import android.os.Handler;
import app.config.CrashReporter;

/**
 * Returns true only when the argument equals the permission key. On a match it posts the callback
 * to the main handler.
 */
public final class ChannelChangeHandler extends ab.i_2 implements za.l_2 {
    public final boolean enabled;
    public final za.a_2<oa.j_2> callback;

    @Override
    public Object invoke(Object obj) {
        boolean matched;
        if (!a4.d_2.b((String) obj, PermissionRequester.permissionKey.getValue())) {
            matched = false;
        } else {
            if (this.enabled) {
                // The timestamp uses the clock offset so it stays comparable with other
                // offset-adjusted times.
                PermissionRequester.lastRequestTime = System.currentTimeMillis() + CrashReporter.clockOffset;
            }
            za.a_2<oa.j_2> callback = this.callback;
            // The delay is always -1, so the branch below always takes the immediate post path.
            long delay = Integer.valueOf(-1).longValue();
            PostedCallback task = new PostedCallback(null, null, null, callback);
            if (delay <= 0L) {
                ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
            matched = true;
        }
        return matched;
    }

    public ChannelChangeHandler(boolean enabled, za.a_2<oa.j_2> function0) {
        super(1);
        this.enabled = enabled;
        this.callback = function0;
    }
}
