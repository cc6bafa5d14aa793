/*
 * Supplies the localized cfg_channel_manager text as a settings title, through one shared instance
 * that never reads the setup state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class ChannelManagerTitleProvider extends Lambda implements Function1 {

    public static final ChannelManagerTitleProvider INSTANCE = new ChannelManagerTitleProvider();

    /**
     * The cast demands a ServiceSetupState; the text is then resolved by ResourceText.getString2
     * with the resource id.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-19544444221852L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.cfg_channel_manager, -19561624091036L);
    }

    public ChannelManagerTitleProvider() {
        super(1);
    }
}
