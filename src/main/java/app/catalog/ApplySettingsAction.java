/*
 * Starts a fetch of the given playlist into the catalog loader, each time with a new LoadState
 * built from null, 0, 0 and 7, so no load state carries over between runs.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import app.media.parse.PlaylistSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplySettingsAction extends Lambda implements Function0 {
    public final CatalogLoader loader;
    public final PlaylistSource playlist;

    @Override
    public Object invoke() {
        CatalogLoader.fetchInto(this.loader, this.playlist, new CatalogLoader.LoadState(null, 0, 0, 7));
        return Unit.INSTANCE;
    }

    public ApplySettingsAction(CatalogLoader loader, PlaylistSource playlist) {
        super(0);
        this.loader = loader;
        this.playlist = playlist;
    }
}
