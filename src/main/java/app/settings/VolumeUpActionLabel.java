/*
 * A no-argument function that builds the volume-up entry's label through LabelBuilder.build from
 * two string resources and a new StringBuilder.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

/**
 * Label made of the short volume heading and the volume up action text.
 */
public final class VolumeUpActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        // Only the second resource differs from VolumeDownLabel.
        return LabelBuilder.build(R.string.hud_short_volume, -45447391984028L, new StringBuilder(), -45602010806684L, R.string.cfg_play_action_vol_u, -45623485643164L);
    }

    /**
     * The shared instance; each invoke builds a fresh label.
     */
    public static final VolumeUpActionLabel INSTANCE = new VolumeUpActionLabel();

    public VolumeUpActionLabel() {
        // The arity of 0 matches Function0.
        super(0);
    }
}
