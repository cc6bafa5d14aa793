/*
 * Schedules a RemoveFavoriteAction for the captured VOD item through PlaybackManager's callback
 * scheduler with the value 10, the same way AddVodFavorite schedules its add.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.Unit;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class RefreshOnEvent extends Lambda implements Function0 {

    public final VodItem $this_run;

    @Override
    public Object invoke() {
        PlaybackManager.instance.scheduleCallback(10, new RemoveFavoriteAction($this_run));
        return Unit.INSTANCE;
    }

    public RefreshOnEvent(VodItem vodItem2) {
        super(0);
        this.$this_run = vodItem2;
    }
}
