package app.settings;

import android.app.Activity;

import a4.d_2;
import app.collections.i_2;
import app.catalog.ChannelChangeHandler;
import app.catalog.PermissionRequester;
import app.catalog.ShowActivityTask;
import app.player2.NumberInputDialog;
import oa.f_2;
import oa.j_2;
import wl.ztv.R;
import za.l_2;

/**
 * Runs when the restricted code entry is chosen, guarding changes behind the current code.
 */
public final class RestrictAccessAction
        extends i_2 implements l_2 {
    public static final RestrictAccessAction INSTANCE = new RestrictAccessAction();

    public RestrictAccessAction() {
        super(1);
    }

    public final Object invoke(Object obj) {
        PermissionRequester permissionRequester = PermissionRequester.INSTANCE;
        // The argument must be a ServiceSetupState, otherwise the cast throws.
        Activity activity = ((ServiceSetupState) obj).activity;
        String value = PermissionRequester.currentCode.getValue();
        // A code other than the default one has to be entered first
        if (value != null && !d_2.b(value, ((f_2) PermissionRequester.defaultCode).getValue())) {
            // Asks for the current code before the next screen opens, so an existing code cannot
            // be replaced without knowing it.
            new NumberInputDialog(null, R.string.ch_restricted_unlock, new ChannelChangeHandler(false, new ShowActivityTask(activity)), 1).show(activity);
        } else {
            // With no code, or only the default one, the code can be set directly.
            permissionRequester.request(activity, 1);
        }
        return j_2.a;
    }
}
