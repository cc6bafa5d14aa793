/*
 * Shared stateless function returning the playback-parameters row title from the
 * player_menu_playback_parameters_title string; the row's action uses the same string as its
 * bottom sheet title.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class PlaybackParamsTitle extends Lambda implements Function0 {
    public static final /* synthetic */ PlaybackParamsTitle INSTANCE;

    public PlaybackParamsTitle() {
        super(0);
    }

    static {
        INSTANCE = new PlaybackParamsTitle();
    }

    public Object invoke() {
        return AppContext.getInstance().getString(R.string.player_menu_playback_parameters_title);
    }
}
