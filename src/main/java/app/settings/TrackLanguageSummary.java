/*
 * Builds a two-line summary for the TRACK_LANGUAGE entry: the track_language_list string formatted
 * with a fixed suffix, then the current TRACK_LANGUAGE value passed through Strings.describe.
 */
package app.settings;

import app.lazy.Arrays2;
import app.lazy.Strings;
import app.playback.AppContext;

public final class TrackLanguageSummary extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrackLanguageSummary INSTANCE = new TrackLanguageSummary();

    public TrackLanguageSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        String[] lines = new String[2];
        AppContext appContext = AppContext.INSTANCE;
        lines[0] = ResourceFormatter.formatResource(wl.ztv.R.string.track_language_list, " (IETF BCP 47)");
        // The setting is read on every call, so the summary follows the latest saved value.
        lines[1] = Strings.describe(Settings.getSetting(Settings.TRACK_LANGUAGE, false, 1, (Object) null));
        // Lines are joined with a newline.
        return kotlin.collections.CollectionsKt.joinToString(Arrays2.asList(lines), "\n", "", "", -1, "...", null);
    }
}
