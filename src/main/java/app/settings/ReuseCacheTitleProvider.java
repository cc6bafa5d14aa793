/*
 * Supplies the localized reuse_cache_for_quick_start text as a settings title, through one shared
 * instance that never reads the setup state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class ReuseCacheTitleProvider extends Lambda implements Function1 {

    public static final ReuseCacheTitleProvider INSTANCE = new ReuseCacheTitleProvider();

    /**
     * The cast demands a ServiceSetupState; ResourceText.getString2 then resolves the text from
     * the resource id.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-21958215842204L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.reuse_cache_for_quick_start, -21975395711388L);
    }

    public ReuseCacheTitleProvider() {
        super(1);
    }
}
