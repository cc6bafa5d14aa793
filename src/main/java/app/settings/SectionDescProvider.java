/*
 * Supplies the localized description shown for the guide settings section.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SectionDescProvider extends Lambda implements Function1 {

    public static final SectionDescProvider instance = new SectionDescProvider();

    public SectionDescProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        // The cast rejects a non-null argument of another type; the state is not otherwise read.
        ServiceSetupState it = (ServiceSetupState) arg;
        return AppContext.getContext().getString(R.string.cfg_section_desc);
    }
}
