/*
 * Maps the stored text-width values "-1" to "2" to labels for narrow, normal and bold. Key "2"
 * reuses the huge font size label.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class TextWeightOptions extends Lambda implements Function1 {
    public static final TextWeightOptions INSTANCE = new TextWeightOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // mapOf keeps this insertion order, so the choices appear from "-1" to "2".
        return kotlin.collections.MapsKt.mapOf(
                new Pair<>("-1", AppContext.getContext().getString(R.string.text_narrow)),
                new Pair<>("0", AppContext.getContext().getString(R.string.text_normal)),
                new Pair<>("1", AppContext.getContext().getString(R.string.text_bold)),
                new Pair<>("2", AppContext.getContext().getString(R.string.font_size_hg))
        );
    }

    public TextWeightOptions() {
        super(1);
    }
}
