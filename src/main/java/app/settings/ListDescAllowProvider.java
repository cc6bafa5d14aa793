/*
 * Supplies the localized label for the list-description setting entry.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ListDescAllowProvider extends Lambda implements Function1 {

    public static final ListDescAllowProvider instance = new ListDescAllowProvider();

    public ListDescAllowProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        // The cast rejects a non-null argument of another type; the state is not otherwise used.
        ServiceSetupState it = (ServiceSetupState) arg;
        return AppContext.getContext().getString(R.string.cfg_list_desc_allow);
    }
}
