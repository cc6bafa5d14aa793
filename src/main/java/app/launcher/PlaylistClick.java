/*
 * Click action for a pinned category tile: it resolves the slot's category id, finds the category
 * in the source service and opens a LiveScreenFragment whose loader is built from that category,
 * through the navigator's showScreen. Nothing happens when no category matches.
 */
package app.launcher;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.playback.LiveScreenFragment;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class PlaylistClick extends Lambda implements Function2 {
    public final ConfigValue config;

    public PlaylistClick(ConfigValue config) {
        super(2);
        this.config = config;
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-178333680122268L);
        StringDecoder.decode(-178376629795228L);

        PlaybackManager pbm = PlaybackManager.instance;
        String catId = config.resolve();
        Category category = ChannelManager.findCategory$default(PlaybackManager.sourceService, catId, null, 2);

        if (category != null) {
            String screenTag = StringDecoder.decode(-178415284500892L);
            LiveScreenFragment screenFragment = new LiveScreenFragment();
            // The fragment gets a LazyFactory built on the found category as its loader before it
            // is shown.
            screenFragment.loader = new LazyFactory(category);

            // Passes the decoded tag, true and ModuleFlagCheck.INSTANCE to showScreen.
            navigator.showScreen(screenTag, screenFragment, true, ModuleFlagCheck.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
