/*
 * Supplies the label for the font-style row. That row stores Settings.themeSetting, and
 * ApplyThemeAction runs after it changes.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class FontStyleTitle extends Lambda implements Function1 {
    public static final FontStyleTitle INSTANCE = new FontStyleTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.settings_font_style);
    }

    public FontStyleTitle() {
        super(1);
    }
}
