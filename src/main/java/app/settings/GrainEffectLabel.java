/*
 * Returns the cfg_video_effect_grain string resource, looked up through ResourceText.getString2
 * together with a fixed long argument, anew on every invoke.
 */
package app.settings;

import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class GrainEffectLabel extends Lambda<String> implements Function0<String> {
    public static final GrainEffectLabel INSTANCE = new GrainEffectLabel();

    public GrainEffectLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(R.string.cfg_video_effect_grain, -61772562676124L);
    }
}
