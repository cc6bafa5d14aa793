/*
 * Supplies the cfg_play_action_last text on each invoke by passing that resource id and a numeric
 * key to ResourceText.getString_, via one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class LastActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.cfg_play_action_last, -48604192946588L);
    }

    public static final LastActionLabel INSTANCE = new LastActionLabel();

    public LastActionLabel() {
        super(0);
    }
}
