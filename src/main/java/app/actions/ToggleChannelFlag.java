/*
 * Flips the hide flag of a category's CatMeta, taken from the sync service, and saves it.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Category;
import app.catalog.CatMeta;
import app.catalog.ChannelCache;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class ToggleChannelFlag extends Lambda implements Function0 {

    public final Category $channel;

    @Override
    public Object invoke() {
        ChannelCache syncService = PlaybackManager.syncService;
        CatMeta list = syncService.getList($channel);
        Boolean hide = list.hide;
        // A null flag counts as false, so the first toggle gives true, and the next one gives
        // false.
        list.hide = !(hide == null ? false : hide.booleanValue());
        syncService.saver.save();
        return Unit.INSTANCE;
    }

    public ToggleChannelFlag(Category category) {
        super(0);
        this.$channel = category;
    }
}
