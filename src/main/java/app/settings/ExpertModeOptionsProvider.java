/*
 * Builds the three choices for the user experience mode as a map from decoded keys to labels,
 * reading the localized resources again on every call.
 */
package app.settings;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class ExpertModeOptionsProvider extends Lambda implements Function1 {

    public static final ExpertModeOptionsProvider INSTANCE = new ExpertModeOptionsProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-14519332485532L);
        // Exactly three pairs are filled; mapOf keeps their order, so the entries come out as
        // simplified, normal and expert.
        Pair[] pairs = new Pair[3];
        String key = StringDecoder.decode(-14532217387420L);
        AppContext appContext = AppContext.INSTANCE;
        String string = AppContext.getContext().getString(R.string.simplified_mode);
        StringDecoder.decode(-14549397256604L);
        String string2 = AppContext.getContext().getString(R.string.hide_advanced_features);
        StringDecoder.decode(-14708311046556L);
        // Each of the first two labels has two lines: the mode name, a newline, then the shared
        // hide_advanced_features text, e.g. "<simplified_mode>\n<hide_advanced_features>".
        pairs[0] = new Pair(key, string + "\n" + string2);
        String key2 = StringDecoder.decode(-14862929869212L);
        String string3 = AppContext.getContext().getString(R.string.user_exp_mode_normal);
        StringDecoder.decode(-14875814771100L);
        String string4 = AppContext.getContext().getString(R.string.hide_advanced_features);
        StringDecoder.decode(-15034728561052L);
        pairs[1] = new Pair(key2, string3 + "\n" + string4);
        String key3 = StringDecoder.decode(-15189347383708L);
        // The expert entry gets a single-line label from ResourceText.getString2; if two decoded
        // keys were equal, mapOf would keep the later pair's label.
        String string5 = ResourceText.getString2(R.string.user_exp_mode_expert, -15202232285596L);
        pairs[2] = new Pair(key3, string5);
        return MapsKt.mapOf(pairs);
    }

    public ExpertModeOptionsProvider() {
        super(1);
    }
}
