/*
 * A no-argument function that assembles the volume-down entry's label by handing two string
 * resources and a fresh StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

/**
 * Label made of the short volume heading and the volume down action text.
 */
public final class VolumeDownActionLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        // The volume heading comes first and groups this entry with the other volume labels.
        return LabelBuilder.build(R.string.hud_short_volume, -45112384534940L, new StringBuilder(), -45267003357596L, R.string.cfg_play_action_vol_d, -45288478194076L);
    }

    /**
     * Callers share this instance, but the public constructor still allows others to be made.
     */
    public static final VolumeDownActionLabel INSTANCE = new VolumeDownActionLabel();

    public VolumeDownActionLabel() {
        // The arity of 0 matches Function0.
        super(0);
    }
}
