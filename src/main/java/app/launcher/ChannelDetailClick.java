/*
 * Click action for a pinned-channel tile: it resolves the channel key from its setting slot, finds
 * the channel in the source service, builds a breadcrumb trail of category crumbs followed by one
 * channel crumb, and opens playback of that channel with the trail. Nothing happens when no
 * channel matches the slot.
 */
package app.launcher;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.navigation.CrumbPaths;
import app.player.PlaybackController;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.ui.Breadcrumbs;

public final class ChannelDetailClick extends Lambda implements Function2 {
    /**
     * Setting slot holding the pinned channel's key; it is resolved on every click, so re-pinning
     * takes effect without creating a new action.
     */
    public final ConfigValue config;

    public ChannelDetailClick(ConfigValue config) {
        super(2);
        this.config = config;
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-178539838552476L);
        StringDecoder.decode(-178557018421660L);

        PlaybackManager pbm = PlaybackManager.instance;
        String progId = config.resolve();
        Channel program = ChannelManager.findChannel$default(PlaybackManager.sourceService, progId, null, 2);

        if (program != null) {
            Category category;
            // Favorite channels use the shared favorites category instead of their own, so the
            // trail leads back through favorites.
            boolean isFavorite = PlaybackManager.favorites.isFavorite(program);
            if (isFavorite) {
                ChannelDefaults defaults = ChannelDefaults.instance;
                category = (Category) ((Lazy) ChannelDefaults.favoritesCategory).getValue();
            } else {
                category = program.category;
            }

            PlaybackController.Companion controller = PlaybackController.Companion;
            Breadcrumbs.Type type = Breadcrumbs.Type.Category;
            Breadcrumbs bread = new Breadcrumbs();
            // With a category, addCategoryPath adds its crumbs; otherwise a single Category crumb
            // is built from program.category.
            if (category != null) {
                CrumbPaths.addCategoryPath(type, category, bread.crumbs);
            } else {
                bread.crumbs.add(new Breadcrumbs.Crumb(type, program.category));
            }
            bread.crumbs.add(new Breadcrumbs.Crumb(Breadcrumbs.Type.Channel, program));

            // Playback opens in this activity with the finished trail attached, the channel crumb
            // last.
            PlaybackController.Companion.open$default(controller, activity, 0, program, null, bread, 0L, null, false, 224);
        }
        return Unit.INSTANCE;
    }
}
