/*
 * Schedules a source update for a catalog item only if the item's kind is not yet marked loaded;
 * otherwise it does nothing. The update is a SourceUpdateAction for the item with a null second
 * argument, passed to PlaybackManager.instance.scheduleCallback together with the value 10.
 */
package app.actions;

import java.util.Objects;

import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.catalog.SourceUpdateAction;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleCheckTask extends Lambda
implements Function0 {
    public final VodItem item;

    public ScheduleCheckTask(VodItem vodItem) {
        super(0);
        this.item = vodItem;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager2 = PlaybackManager.instance;
        CatalogLoader catalogLoader = PlaybackManager.prefetchService;
        VodItem vodItem = this.item;
        // Throws NullPointerException if the prefetch service is unset, before the loaded check is
        // made.
        Objects.requireNonNull(catalogLoader);
        boolean bl2 = vodItem.kind.loaded;
        if (!bl2) {
            SourceUpdateAction sourceUpdateAction = new SourceUpdateAction(vodItem, null);
            playbackManager2.scheduleCallback(10, sourceUpdateAction);
        }
        return Unit.INSTANCE;
    }
}
