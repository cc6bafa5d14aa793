/*
 * Supplies the localized cfg_ext_app_on_home text as a settings title, through one shared instance
 * that never reads the setup state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class ExternalAppOnHomeTitleProvider extends Lambda implements Function1 {

    public static final ExternalAppOnHomeTitleProvider INSTANCE = new ExternalAppOnHomeTitleProvider();

    /**
     * The cast demands a ServiceSetupState; ResourceText.getString2 then resolves the text from
     * the resource id.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-28439321491868L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.cfg_ext_app_on_home, -28456501361052L);
    }

    public ExternalAppOnHomeTitleProvider() {
        super(1);
    }
}
