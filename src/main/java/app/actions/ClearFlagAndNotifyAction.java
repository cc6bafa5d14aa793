package app.actions;

import app.catalog.CatMeta;
import app.catalog.ChannelCache;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.strings.StringDecoder;

/**
 * Clears the folder of a category's list state, saves the lists, then calls onDone if given.
 */
public final class ClearFlagAndNotifyAction extends ab.i_2 implements za.a_2 {
    public final Category channel;
    public final za.a_2<oa.j_2> onDone;

    public ClearFlagAndNotifyAction(Category channel, za.a_2<oa.j_2> onDone) {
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
        // Saves right after the change so the cleared folder is persisted before onDone runs.
        syncService.saveListsJob.run();
        za.a_2<oa.j_2> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return oa.j_2.a;
    }
}
