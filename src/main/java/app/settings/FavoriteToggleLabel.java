/*
 * Builds a label each time invoke runs from the channel-manager title, a decoded separator and
 * both the favorite-on and favorite-off detail texts, all read from the app context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class FavoriteToggleLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        String title = AppContext.getContext().getString(R.string.cfg_channel_manager);
        StringDecoder.decode(-50545518164380L);
        String separator = StringDecoder.decode(-50700136987036L);
        String favoriteOn = AppContext.getContext().getString(R.string.player_menu_favorite_on_details);
        StringDecoder.decode(-50721611823516L);
        String favoriteOff = AppContext.getContext().getString(R.string.player_menu_favorite_off_details);
        StringDecoder.decode(-50880525613468L);
        // Both favorite texts appear together split by a literal slash, so on text X and off text
        // Y yield title+separator+X/Y.
        return title + separator + favoriteOn + "/" + favoriteOff;
    }

    public static final FavoriteToggleLabel INSTANCE = new FavoriteToggleLabel();

    public FavoriteToggleLabel() {
        super(0);
    }
}
