/*
 * Asks the prefetch service to refresh, handing it a VodMatchPredicate built from the captured VOD
 * entry as the test tied to that entry.
 */
package app.actions;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.media.parse.VodItem;

public final class RunOnRefreshAction extends Lambda implements Function0 {
    public final VodItem $entry;

    public RunOnRefreshAction(VodItem vodItem) {
        super(0);
        this.$entry = vodItem;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        PlaybackManager.prefetchService.onRefresh(new VodMatchPredicate(this.$entry));
        return Unit.INSTANCE;
    }
}
