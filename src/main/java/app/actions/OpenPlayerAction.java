/*
 * Deferred open of one VodItem: invoking it calls CatalogLoader.open$default on the prefetch
 * service with the captured activity and item and two true flags. The Kotlin default mask 16 makes
 * the fifth argument, passed as null, take its default value.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.Unit;
import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class OpenPlayerAction extends Lambda implements Function0 {
    public final Activity activity;
    public final VodItem item;

    public OpenPlayerAction(Activity activity, VodItem vodItem) {
        super(0);
        this.activity = activity;
        this.item = vodItem;
    }

    @Override
    public Object invoke() {
        CatalogLoader.open$default(PlaybackManager.prefetchService, this.activity, this.item, true, true, null, 16);
        return Unit.INSTANCE;
    }
}
