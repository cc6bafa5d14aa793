/*
 * Supplies the cfg_play_action_unbind text on each invoke by passing that resource id and a
 * numeric key to ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class UnbindActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.cfg_play_action_unbind, -40087272798620L);
    }

    public static final UnbindActionLabel INSTANCE = new UnbindActionLabel();

    public UnbindActionLabel() {
        super(0);
    }
}
