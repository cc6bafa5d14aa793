/*
 * Resolves the applies_to_provider_loded resource string through ResourceText.getString2.
 * SettingsItems uses the INSTANCE as the fourth argument of the PROVIDER_CHANNEL_OPTION
 * channel-list entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class AppliesToProviderLoadedText extends Lambda implements Function1 {
    public static final AppliesToProviderLoadedText INSTANCE = new AppliesToProviderLoadedText();

    public AppliesToProviderLoadedText() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Only the cast touches the argument, so a non-ServiceSetupState input fails with
        // ClassCastException before any lookup.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-21326855649692L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(wl.ztv.R.string.applies_to_provider_loded, -21344035518876L);
    }
}
