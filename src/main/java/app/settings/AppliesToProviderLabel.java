/*
 * Supplies a menu item's label as a singleton one-argument function that takes the setup state and
 * returns the text for R.string.applies_to_provider_loded.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class AppliesToProviderLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.AppliesToProviderLabel INSTANCE = new app.settings.AppliesToProviderLabel();

    public AppliesToProviderLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The argument must be a ServiceSetupState or the cast throws ClassCastException; after
        // the cast the state is not read.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-20639660882332L);
        AppContext appContext = AppContext.instance;
        return ResourceText.get(R.string.applies_to_provider_loded, -20656840751516L);
    }
}
