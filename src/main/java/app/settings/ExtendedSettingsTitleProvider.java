/*
 * Supplies the localized settings_extended text as a settings title, through one shared instance
 * that never reads the setup state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class ExtendedSettingsTitleProvider extends Lambda implements Function1 {

    public static final ExtendedSettingsTitleProvider INSTANCE = new ExtendedSettingsTitleProvider();

    /**
     * The cast demands a ServiceSetupState; ResourceText.getString2 then resolves the text from
     * the resource id.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-28254637898140L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.settings_extended, -28271817767324L);
    }

    public ExtendedSettingsTitleProvider() {
        super(1);
    }
}
