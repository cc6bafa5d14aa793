/*
 * Maps the stored font size values to localized labels for the font-style row, which is bound to
 * Settings.themeSetting.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class FontSizeOptions extends Lambda implements Function1 {
    public static final FontSizeOptions INSTANCE = new FontSizeOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // The keys are the stored values and the values are what is displayed. mapOf keeps the
        // order from "Small" through "Giant". "Normal" uses the shared text_normal string rather
        // than a font_size one.
        return kotlin.collections.MapsKt.mapOf(
                new Pair<>("Small", AppContext.getContext().getString(R.string.font_size_sm)),
                new Pair<>("Normal", AppContext.getContext().getString(R.string.text_normal)),
                new Pair<>("Large", AppContext.getContext().getString(R.string.font_size_lr)),
                new Pair<>("Huge", AppContext.getContext().getString(R.string.font_size_hg)),
                new Pair<>("Giant", AppContext.getContext().getString(R.string.font_size_gi))
        );
    }

    public FontSizeOptions() {
        super(1);
    }
}
