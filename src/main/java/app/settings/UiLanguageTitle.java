/*
 * Supplies the label for the interface-language row. That row uses LanguageOptions,
 * LanguageDescription and RestartAppAction.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class UiLanguageTitle extends Lambda implements Function1 {
    public static final UiLanguageTitle INSTANCE = new UiLanguageTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.settings_ui_language);
    }

    public UiLanguageTitle() {
        super(1);
    }
}
