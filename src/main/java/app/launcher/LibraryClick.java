/*
 * Click action for a pinned library tile: it resolves the slot's id, finds the item in the media
 * library and, unless the item is a show, opens a new VodFragment starting at it through the
 * navigator. A missing item or a show makes the click do nothing.
 */
package app.launcher;

import android.app.Activity;

import app.actions.VodFragment;
import app.catalog.PlaybackManager;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.media.parse.VodItem;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class LibraryClick extends Lambda implements Function2 {
    public final ConfigValue config;

    public LibraryClick(ConfigValue config) {
        super(2);
        this.config = config;
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-181297207556508L);
        StringDecoder.decode(-181340157229468L);

        PlaybackManager pbm = PlaybackManager.instance;
        String channelId = config.resolve();
        VodItem channel = PlaybackManager.mediaLibrary.find(channelId);

        if (channel != null) {
            // Items of kind CategoryType.Show are dropped here, so clicking a pinned show has no
            // effect.
            VodItem validChannel = (channel.kind != CategoryType.Show) ? channel : null;

            if (validChannel != null) {
                String screenTag = StringDecoder.decode(-181378811935132L);
                VodFragment vodFragment = new VodFragment();
                vodFragment.initialItem = validChannel;

                // Passes the decoded tag, false and AltFlagSetChecker.INSTANCE to showScreen.
                navigator.showScreen(screenTag, vodFragment, false, AltFlagSetChecker.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
