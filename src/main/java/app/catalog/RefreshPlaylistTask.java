/*
 * Deferred task that pairs a loader with a provider. Invoking it makes a fresh load state, raises
 * its total and hands both the state and the provider to loadWhenReady.
 */
package app.catalog;

import app.provider.ProviderRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the catalog entries of a provider that was just saved.
 */
public final class RefreshPlaylistTask extends Lambda implements Function0 {
    public final CatalogLoader loader;
    public final ProviderRepository.Provider provider;

    public RefreshPlaylistTask(CatalogLoader loader, ProviderRepository.Provider provider) {
        super(0);
        this.loader = loader;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        CatalogLoader.LoadState state = new CatalogLoader.LoadState(null, 0, 0, 7);
        // total is raised before the call, so loadWhenReady receives a state that already counts
        // this load. Each invoke starts from a new state.
        state.total++;
        this.loader.loadWhenReady(state, this.provider);
        return Unit.INSTANCE;
    }
}
