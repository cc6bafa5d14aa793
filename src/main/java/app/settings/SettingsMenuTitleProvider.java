/*
 * Builds the settings menu title by putting a decoded prefix in front of the localized
 * menu_settings text.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import wl.ztv.R;

public final class SettingsMenuTitleProvider extends Lambda implements Function1 {

    public static final SettingsMenuTitleProvider INSTANCE = new SettingsMenuTitleProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-17525809592732L);
        String decoded = StringDecoder.decode(-17538694494620L);
        AppContext appContext = AppContext.INSTANCE;
        String string = AppContext.getContext().getString(R.string.menu_settings);
        StringDecoder.decode(-17581644167580L);
        // Intrinsics.stringPlus applies String.valueOf to its first argument, so a null prefix
        // would appear as "null"; no separator is added between the two parts.
        return Intrinsics.stringPlus(decoded, string);
    }

    public SettingsMenuTitleProvider() {
        super(1);
    }
}
