/*
 * Asks the prefetch service to refresh one VOD item, runs onDone if one was given, and then builds
 * a channel manager dialog for the same item.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.media.parse.VodItem;

public final class RefreshAction extends Lambda implements Function0 {
    public final VodItem item;
    public final Function0<Unit> onDone;
    public final Activity activity;

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        // The refresh request is issued before onDone runs, so the callback sees it already
        // requested.
        PlaybackManager.prefetchService.refreshItem(this.item, true);
        Function0<Unit> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        // The same item and callback go to the dialog; the dialog object itself is not kept.
        new ChannelManagerDialog(this.activity, null, this.item, this.onDone, false, 18);
        return Unit.INSTANCE;
    }

    public RefreshAction(VodItem vodItem, Function0<Unit> function0, Activity activity) {
        super(0);
        this.item = vodItem;
        this.onDone = function0;
        this.activity = activity;
    }
}
