/*
 * Supplies the localized max_file_size text as a settings title, through one shared instance that
 * never reads the setup state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class MaxFileSizeTitleProvider extends Lambda implements Function1 {

    public static final MaxFileSizeTitleProvider INSTANCE = new MaxFileSizeTitleProvider();

    /**
     * The cast demands a ServiceSetupState; ResourceText.getString2 then resolves the text from
     * the resource id.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-22842979105180L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.max_file_size, -22860158974364L);
    }

    public MaxFileSizeTitleProvider() {
        super(1);
    }
}
