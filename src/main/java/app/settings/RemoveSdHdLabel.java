/*
 * Supplies the label for the remove-SD/HD provider option by looking up
 * R.string.cfg_prov_remove_sd_hd through ResourceText.get.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class RemoveSdHdLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.RemoveSdHdLabel INSTANCE = new app.settings.RemoveSdHdLabel();

    public RemoveSdHdLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The cast enforces a ServiceSetupState argument; the state does not change the returned
        // text.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-20811459574172L);
        AppContext appContext = AppContext.instance;
        return ResourceText.get(R.string.cfg_prov_remove_sd_hd, -20828639443356L);
    }
}
