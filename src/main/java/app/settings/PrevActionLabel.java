/*
 * Supplies the cfg_play_action_prev text on each invoke by passing that resource id and a numeric
 * key to ResourceText.getString_, via one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PrevActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.cfg_play_action_prev, -48286365366684L);
    }

    public static final PrevActionLabel INSTANCE = new PrevActionLabel();

    public PrevActionLabel() {
        super(0);
    }
}
