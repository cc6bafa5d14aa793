/*
 * Supplies the label for the palette-style row. That row stores Settings.paletteStyleSetting and
 * lists the RandomChoiceOptions choices.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class PaletteStyleTitle extends Lambda implements Function1 {
    public static final PaletteStyleTitle INSTANCE = new PaletteStyleTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.settings_palette_style);
    }

    public PaletteStyleTitle() {
        super(1);
    }
}
