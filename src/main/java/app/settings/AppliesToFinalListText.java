/*
 * Resolves the applies_to_final_ch_list resource string through ResourceText.getString2.
 * SettingsItems passes the shared INSTANCE as the fourth argument of the REMOVE_DUPLICATE_CHANNELS
 * entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class AppliesToFinalListText extends Lambda implements Function1 {
    public static final AppliesToFinalListText INSTANCE = new AppliesToFinalListText();

    public AppliesToFinalListText() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a ServiceSetupState;
        // nothing else reads the state.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-21773532248476L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(wl.ztv.R.string.applies_to_final_ch_list, -21790712117660L);
    }
}
