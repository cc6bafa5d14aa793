/*
 * Returns the same R.string.applies_to_provider_loded text as AppliesToProviderLabel through
 * ResourceText.get, packaged as a separate stateless singleton function of one argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class AppliesToProviderLabel2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.AppliesToProviderLabel2 INSTANCE = new app.settings.AppliesToProviderLabel2();

    public AppliesToProviderLabel2() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-20983258266012L);
        AppContext appContext = AppContext.instance;
        // Only the resource id chooses the text, so every call yields the same label whatever
        // state is passed in.
        return ResourceText.get(R.string.applies_to_provider_loded, -21000438135196L);
    }
}
