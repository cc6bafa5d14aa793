/*
 * Schedules an ItemCallback for the stored item through PlaybackManager.instance.scheduleCallback,
 * passing the value 10. Unlike ScheduleCheckTask it has no loaded check, so a callback is
 * scheduled every time the action is invoked; the prefetch service must be set, or requireNonNull
 * throws first.
 */
package app.actions;

import java.util.Objects;

import app.catalog.ItemCallback;
import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleFileTask extends Lambda
implements Function0 {
    public final VodItem item;

    public ScheduleFileTask(VodItem vodItem) {
        super(0);
        this.item = vodItem;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager2 = PlaybackManager.instance;
        CatalogLoader catalogLoader = PlaybackManager.prefetchService;
        VodItem vodItem = this.item;
        Objects.requireNonNull(catalogLoader);
        ItemCallback itemCallback = new ItemCallback(vodItem);
        playbackManager2.scheduleCallback(10, itemCallback);
        return Unit.INSTANCE;
    }
}
