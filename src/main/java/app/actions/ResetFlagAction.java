/*
 * Callback that clears the prefetch service's flag for the captured VodItem by calling setFlag
 * with false on the shared PlaybackManager services.
 */
package app.actions;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final VodItem $item;

    public ResetFlagAction(VodItem vodItem) {
        super(0);
        this.$item = vodItem;
    }

    @Override // za.Function0
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        // The item is fixed when the callback is built, so a later invoke still targets that same
        // item.
        PlaybackManager.prefetchService.setFlag(this.$item, false);
        return Unit.INSTANCE;
    }
}
