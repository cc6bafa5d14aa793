/*
 * Clears the folder of a category's list metadata by setting it to null, runs the cache's list
 * save job, then runs the optional completion callback.
 */
package app.actions;

import app.catalog.CatMeta;
import app.catalog.ChannelCache;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.strings.StringDecoder;

public final class ClearFlagAndNotifyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category channel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public ClearFlagAndNotifyAction(Category channel, kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        super(0);
        this.channel = channel;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        ChannelCache syncService = PlaybackManager.syncService;
        CatMeta list = syncService.getList(this.channel);
        StringDecoder.decode(-186103275960732L);
        list.folder = null;
        // Saving comes before onDone, so any callback that reloads the lists runs after the
        // cleared folder has been handed to the save job.
        syncService.saveListsJob.run();
        kotlin.jvm.functions.Function0<kotlin.Unit> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
