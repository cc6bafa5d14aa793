/*
 * Supplies the localized section-description title from application resources, looked up on each
 * call. The argument must be a ServiceSetupState because of the cast, but its contents are not
 * read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class SectionDescriptionLabel extends Lambda implements Function1 {
    public static final SectionDescriptionLabel INSTANCE = new SectionDescriptionLabel();

    public SectionDescriptionLabel() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return appContext.getContext().getString(R.string.cfg_section_desc);
    }
}
