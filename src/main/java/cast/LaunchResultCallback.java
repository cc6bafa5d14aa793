/*
 * Callback with two roles: as a success callback it loads the status-code map from a Bundle into
 * StatusCodeMap, and as a completion callback it passes a finished launch request to a_2.m under
 * the label launchApplication. Each method casts target to a different type, so the constructor
 * used must match the role.
 */
package cast;

import android.os.Bundle;

import java.util.Objects;

import castinternal.StatusCodeMap;

public class LaunchResultCallback implements tasks.SuccessCallback, tasks.CompletionCallback {
    public final Object target;

    public LaunchResultCallback(ConnectionControllerImpl ctrl) {
        this.target = ctrl;
    }

    public LaunchResultCallback(CastContextHolder ctrl) {
        this.target = ctrl;
    }

    @Override
    public void onSuccess(Object p) {
        var ctrl = (CastContextHolder) this.target;
        var it = (Bundle) p;
        Objects.requireNonNull(ctrl);
        StatusCodeMap.load(it, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
    }

    @Override
    public void onComplete(tasks.PendingTask p) {
        var ctrl = (ConnectionControllerImpl) this.target;
        var context = ctrl.castContext;
        com.google.android.gms.cast.framework.a_2.m(context, "launchApplication", p);
    }
}
