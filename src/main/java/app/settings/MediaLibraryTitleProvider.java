/*
 * Supplies the localized settings_media_library text as a settings title, through one shared
 * instance that never reads the setup state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class MediaLibraryTitleProvider extends Lambda implements Function1 {

    public static final MediaLibraryTitleProvider INSTANCE = new MediaLibraryTitleProvider();

    /**
     * The cast demands a ServiceSetupState; ResourceText.getString2 then resolves the text from
     * the resource id.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-19136422328732L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.settings_media_library, -19153602197916L);
    }

    public MediaLibraryTitleProvider() {
        super(1);
    }
}
