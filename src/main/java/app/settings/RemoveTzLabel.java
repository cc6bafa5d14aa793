/*
 * Supplies the label for the remove-TZ provider option by looking up R.string.cfg_prov_remove_tz
 * through ResourceText.get.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class RemoveTzLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.RemoveTzLabel INSTANCE = new app.settings.RemoveTzLabel();

    public RemoveTzLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The cast enforces a ServiceSetupState argument; the state does not change the returned
        // text.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-21155056957852L);
        AppContext appContext = AppContext.instance;
        return ResourceText.get(R.string.cfg_prov_remove_tz, -21172236827036L);
    }
}
