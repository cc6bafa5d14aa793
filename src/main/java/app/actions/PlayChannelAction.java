/*
 * Opens the captured VOD item on the shared prefetchService through
 * CatalogLoader.openItem$default, with true as the first flag and the remaining options left to
 * their defaults.
 */
package app.actions;

import android.app.Activity;

import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayChannelAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final VodItem $channel;

    public PlayChannelAction(Activity activity, VodItem vodItem) {
        super(0);
        this.$activity = activity;
        this.$channel = vodItem;
    }

    @Override
    public Object invoke() {
        CatalogLoader.openItem$default(PlaybackManager.prefetchService, this.$activity, this.$channel, true, false, null, 24);
        return Unit.INSTANCE;
    }
}
