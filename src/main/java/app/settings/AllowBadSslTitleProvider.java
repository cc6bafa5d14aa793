/*
 * Supplies the localized allow_bad_ssl text as a settings title; one shared stateless instance
 * serves every caller and never reads the setup state it is given.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class AllowBadSslTitleProvider extends Lambda implements Function1 {

    public static final AllowBadSslTitleProvider INSTANCE = new AllowBadSslTitleProvider();

    /**
     * The argument must be a ServiceSetupState or the cast throws ClassCastException; the text
     * comes from ResourceText.getString2 with the resource id.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-16280269076892L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.allow_bad_ssl, -16297448946076L);
    }

    public AllowBadSslTitleProvider() {
        super(1);
    }
}
