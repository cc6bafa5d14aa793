/*
 * Shared stateless function giving the tracks menu row its title from the media_tracks string; the
 * row's action uses the same string to title its sheet.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class TracksTitle extends Lambda implements Function0 {
    public static final /* synthetic */ TracksTitle INSTANCE;

    public TracksTitle() {
        super(0);
    }

    static {
        INSTANCE = new TracksTitle();
    }

    public Object invoke() {
        return AppContext.getInstance().getString(R.string.media_tracks);
    }
}
