/*
 * Title supplier for the studio tile that returns the studio_mode_title string resource.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.playback.ResourceText;

public final class StudioTitle extends Lambda implements Function0 {
    public static final StudioTitle INSTANCE = new StudioTitle();

    public StudioTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppContext appContext = AppContext.instance;
        return ResourceText.getString(wl.ztv.R.string.studio_mode_title, -179390242077084L);
    }
}
