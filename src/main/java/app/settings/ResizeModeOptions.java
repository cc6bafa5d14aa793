/*
 * Builds the eight-entry option map for the RESIZE_MODE entry, keyed by mode names such as "Fit"
 * and "shrink". Most labels are localized strings, but the to169, to219 and to189 entries use
 * fixed text that is the same in every language.
 */
package app.settings;

import app.playback.AppContext;

public final class ResizeModeOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ResizeModeOptions INSTANCE = new ResizeModeOptions();

    public ResizeModeOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        kotlin.Pair[] pairs = new kotlin.Pair[8];

        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new kotlin.Pair<>("Fit", AppContext.getContext().getString(wl.ztv.R.string.settings_player_resize_mode_fit));

        pairs[1] = new kotlin.Pair<>("Fill", AppContext.getContext().getString(wl.ztv.R.string.settings_player_resize_mode_fill));

        pairs[2] = new kotlin.Pair<>("Zoom", AppContext.getContext().getString(wl.ztv.R.string.settings_player_resize_mode_zoom));

        pairs[3] = new kotlin.Pair<>("ZoomIn", AppContext.getContext().getString(wl.ztv.R.string.settings_player_resize_mode_zoom_in));

        pairs[4] = new kotlin.Pair<>("to169", "4:3\u219216:9");
        pairs[5] = new kotlin.Pair<>("to219", "21:9\u219216:9");
        pairs[6] = new kotlin.Pair<>("to189", "16:9\u219218:9");

        pairs[7] = new kotlin.Pair<>("shrink", AppContext.getContext().getString(wl.ztv.R.string.cfg_zoom_shrink));

        // mapOf keeps the array order: four localized modes, the three to-prefixed entries, then
        // shrink.
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
