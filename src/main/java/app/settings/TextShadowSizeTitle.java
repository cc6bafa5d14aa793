/*
 * Supplies the label for the text-shadow-size row, whose stored value is
 * Settings.refreshIntervalSetting with PercentOptions choices.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class TextShadowSizeTitle extends Lambda implements Function1 {
    public static final TextShadowSizeTitle INSTANCE = new TextShadowSizeTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.text_shadow_sz);
    }

    public TextShadowSizeTitle() {
        super(1);
    }
}
