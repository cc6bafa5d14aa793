/*
 * Flips the expanded state of one VOD item in the shared CatalogLoader by reading isExpanded and
 * writing the opposite. ChannelManagerDialog binds one instance to each sibling row, and the row's
 * flag is the negation of that same state.
 */
package app.actions;

import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleHiddenAction extends Lambda implements Function0 {
    public final VodItem $item;

    public ToggleHiddenAction(VodItem vodItem) {
        super(0);
        this.$item = vodItem;
    }

    @Override
    public Object invoke() {
        CatalogLoader prefetchService = PlaybackManager.prefetchService;
        VodItem item = this.$item;
        prefetchService.setExpanded(item, !prefetchService.isExpanded(item));
        return Unit.INSTANCE;
    }
}
