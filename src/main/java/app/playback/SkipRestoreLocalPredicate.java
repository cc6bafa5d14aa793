/*
 * A one-argument function that returns the restore_state string of the application resources for
 * any setup state it gets; the text is looked up again on every call.
 */
package app.playback;

import wl.ztv.R;
import app.settings.ServiceSetupState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Title of the backup entry that restores the settings from a file. */
public final class SkipRestoreLocalPredicate extends Lambda implements Function1 {
    public static final SkipRestoreLocalPredicate INSTANCE = new SkipRestoreLocalPredicate();
    public static final SkipRestoreLocalPredicate instance = INSTANCE;

    public SkipRestoreLocalPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        // An argument that is not a ServiceSetupState fails this cast.
        ServiceSetupState it = (ServiceSetupState) state;
        return AppContext.context().getString(R.string.restore_state);
    }
}
