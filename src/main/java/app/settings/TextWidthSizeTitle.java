/*
 * Supplies the label for the text-width row. That row is bound to Settings.textWidthSetting and is
 * gated by IsPieOrNewer.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class TextWidthSizeTitle extends Lambda implements Function1 {
    public static final TextWidthSizeTitle INSTANCE = new TextWidthSizeTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.text_width_sz);
    }

    public TextWidthSizeTitle() {
        super(1);
    }
}
