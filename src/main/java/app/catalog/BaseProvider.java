/*
 * Deferred task that holds one loader and one source; each invoke builds a fresh load state and
 * fetches the source into the loader with it.
 */
package app.catalog;

import app.media.parse.PlaylistSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fetches one source's entries into the catalog, as one load of its own.
 */
public final class BaseProvider extends Lambda implements Function0 {
    public final CatalogLoader loader;
    public final PlaylistSource source;

    public BaseProvider(CatalogLoader loader, PlaylistSource source) {
        super(0);
        this.loader = loader;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // A new state for every run, so two runs never share counters. total is raised before
        // fetchInto receives the state.
        CatalogLoader.LoadState state = new CatalogLoader.LoadState(null, 0, 0, 7);
        state.total++;
        CatalogLoader.fetchInto(this.loader, this.source, state);
        return Unit.INSTANCE;
    }
}
