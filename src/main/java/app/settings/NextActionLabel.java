/*
 * Supplies the cfg_play_action_next text on each invoke by passing that resource id and a numeric
 * key to ResourceText.getString_, via one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class NextActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.cfg_play_action_next, -48445279156636L);
    }

    public static final NextActionLabel INSTANCE = new NextActionLabel();

    public NextActionLabel() {
        super(0);
    }
}
