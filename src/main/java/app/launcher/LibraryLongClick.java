/*
 * Long-click action for a pinned library tile: it looks up the slot's item in the media library
 * and, when it is found, shows ItemMenu for it in the current activity; unlike the click, shows
 * are not excluded.
 */
package app.launcher;

import android.app.Activity;

import app.actions.ItemMenu;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.media.parse.VodItem;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class LibraryLongClick extends Lambda implements Function2 {
    public final ConfigValue config;

    public LibraryLongClick(ConfigValue config) {
        super(2);
        this.config = config;
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-181395991804316L);
        StringDecoder.decode(-181413171673500L);

        PlaybackManager pbm = PlaybackManager.instance;
        String channelId = config.resolve();
        // Resolved on each long click, so the menu follows whatever the slot currently holds.
        VodItem channel = PlaybackManager.mediaLibrary.find(channelId);

        if (channel != null) {
            ItemMenu.INSTANCE.show(activity, channel, null, null);
        }
        return Unit.INSTANCE;
    }
}
