/*
 * Starts the restricted code flow from a settings row. If a code other than the default is already
 * set, a number input dialog asking for unlock opens first, and its handler leads on to a
 * ShowActivityTask for the same activity. Otherwise PermissionRequester.request is called straight
 * away with the activity and 1.
 */
package app.settings;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.catalog.ChannelChangeHandler;
import app.catalog.PermissionRequester;
import app.catalog.ShowActivityTask;
import app.player2.NumberInputDialog;
import kotlin.Lazy;
import kotlin.Unit;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class RestrictAccessAction
        extends Lambda implements Function1 {
    public static final RestrictAccessAction INSTANCE = new RestrictAccessAction();

    public RestrictAccessAction() {
        super(1);
    }

    public final Object invoke(Object obj) {
        PermissionRequester permissionRequester = PermissionRequester.INSTANCE;
        // The argument must be a ServiceSetupState; any other type fails with a
        // ClassCastException.
        Activity activity = ((ServiceSetupState) obj).activity;
        String value = PermissionRequester.currentCode.getValue();
        // A code other than the default one has to be entered first
        if (value != null && !Intrinsics.areEqual(value, ((Lazy) PermissionRequester.defaultCode).getValue())) {
            new NumberInputDialog(null, R.string.ch_restricted_unlock, new ChannelChangeHandler(false, new ShowActivityTask(activity)), 1).show(activity);
        } else {
            // A missing code and the default code both lead here, so no unlock is asked for.
            permissionRequester.request(activity, 1);
        }
        return Unit.INSTANCE;
    }
}
