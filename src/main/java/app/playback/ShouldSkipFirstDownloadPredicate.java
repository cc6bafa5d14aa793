/*
 * A one-argument function that returns text, not a boolean: the save_state string of the
 * application resources for any setup state it is given. The string is looked up on each call.
 */
package app.playback;

import wl.ztv.R;
import app.settings.ServiceSetupState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Title of the backup entry that saves the settings to a file. */
public final class ShouldSkipFirstDownloadPredicate extends Lambda implements Function1 {
    public static final ShouldSkipFirstDownloadPredicate INSTANCE = new ShouldSkipFirstDownloadPredicate();
    public static final ShouldSkipFirstDownloadPredicate instance = INSTANCE;

    public ShouldSkipFirstDownloadPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        // An argument that is not a ServiceSetupState fails this cast.
        ServiceSetupState it = (ServiceSetupState) state;
        return AppContext.context().getString(R.string.save_state);
    }
}
