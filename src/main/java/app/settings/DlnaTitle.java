/*
 * A one-argument function that ignores its input and returns the settings_media_library_dnla text
 * from AppContext.resources(); MainSettingsGroup uses INSTANCE as the title of its third child.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class DlnaTitle extends Lambda implements Function1 {
    public static final DlnaTitle INSTANCE = new DlnaTitle();

    public DlnaTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.settings_media_library_dnla);
    }
}
