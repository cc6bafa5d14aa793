/*
 * Builds the option map for a three-state setting: "-1" maps to do-not-show, "0" to by-default,
 * "1" to the font_size_lr label, each localized.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class DefaultFontModes extends Lambda implements Function1 {
    public static final DefaultFontModes INSTANCE = new DefaultFontModes();

    @Override
    public Object invoke(Object o) {
        // Labels are read from resources on every call rather than cached; mapOf keeps the key
        // order -1, 0, 1.
        return MapsKt.mapOf(new Pair<>("-1", AppContext.getContext().getString(R.string.do_not_show)), new Pair<>("0", AppContext.getContext().getString(R.string.by_default)), new Pair<>("1", AppContext.getContext().getString(R.string.font_size_lr)));
    }

    public DefaultFontModes() {
        super(1);
    }
}
