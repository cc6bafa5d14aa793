/*
 * Supplies the localized menu_qs_provider_cfg text as a settings title, through one shared
 * instance that never reads the setup state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class QuickSettingsProviderTitleProvider extends Lambda implements Function1 {

    public static final QuickSettingsProviderTitleProvider INSTANCE = new QuickSettingsProviderTitleProvider();

    /**
     * The cast demands a ServiceSetupState; ResourceText.getString2 then resolves the text from
     * the resource id.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-28636889987484L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.menu_qs_provider_cfg, -28654069856668L);
    }

    public QuickSettingsProviderTitleProvider() {
        super(1);
    }
}
