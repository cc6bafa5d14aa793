/*
 * Supplies the cfg_play_action_vsearch text on each invoke by passing that resource id and a
 * numeric key to ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class VoiceSearchActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.cfg_play_action_vsearch, -48922020526492L);
    }

    public static final VoiceSearchActionLabel INSTANCE = new VoiceSearchActionLabel();

    public VoiceSearchActionLabel() {
        super(0);
    }
}
