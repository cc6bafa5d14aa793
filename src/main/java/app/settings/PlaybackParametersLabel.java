/*
 * Supplies the playback-parameters title text on each invoke by passing that resource id and a
 * numeric key to ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PlaybackParametersLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.player_menu_playback_parameters_title, -41251208935836L);
    }

    public static final PlaybackParametersLabel INSTANCE = new PlaybackParametersLabel();

    public PlaybackParametersLabel() {
        super(0);
    }
}
