/*
 * Supplies a label on each invoke by handing the settings_player and cfg_video_effect resource
 * ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class VideoEffectLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.settings_player, -53874117818780L, new StringBuilder(), -54028736641436L, R.string.cfg_video_effect, -54050211477916L);
    }

    public static final VideoEffectLabel INSTANCE = new VideoEffectLabel();

    public VideoEffectLabel() {
        super(0);
    }
}
