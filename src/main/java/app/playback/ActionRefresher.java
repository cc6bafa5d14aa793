/*
 * Gives the backup entry its title: a one-argument function that returns the btn_backup_data
 * string from the app context, whatever the state is.
 */
package app.playback;

import wl.ztv.R;
import app.settings.ServiceSetupState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Title of the backup entry that opens the backup dialogs. */
public final class ActionRefresher extends Lambda implements Function1 {
    public static final ActionRefresher INSTANCE = new ActionRefresher();
    /**
     * Both fields hold the same object.
     */
    public static final ActionRefresher instance = INSTANCE;

    public ActionRefresher() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        // The cast fails with a ClassCastException for any argument that is not a
        // ServiceSetupState; the state's content plays no part in the result.
        ServiceSetupState it = (ServiceSetupState) state;
        return AppContext.context().getString(R.string.btn_backup_data);
    }
}
