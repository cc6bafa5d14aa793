/*
 * Looks up the cfg_video_preview_sound string in the current context on each call and ignores its
 * argument. It serves as the title of the preview sound entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class PreviewSoundTitleProvider extends Lambda implements Function1 {
    public static final PreviewSoundTitleProvider INSTANCE = new PreviewSoundTitleProvider();
    public PreviewSoundTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.cfg_video_preview_sound);
    }
}
