/*
 * Supplies a label on each invoke by handing the playback-parameters title and
 * player_menu_aspect_ratio_title resource ids, three numeric keys and a new StringBuilder to
 * LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PlaybackAspectRatioLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.player_menu_playback_parameters_title, -54703046506908L, new StringBuilder(), -54857665329564L, R.string.player_menu_aspect_ratio_title, -54879140166044L);
    }

    public static final PlaybackAspectRatioLabel INSTANCE = new PlaybackAspectRatioLabel();

    public PlaybackAspectRatioLabel() {
        super(0);
    }
}
