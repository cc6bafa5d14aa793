/*
 * Removes from the catalog loader every node whose VOD item's sortOrder matches the given
 * provider's id, using MatchSeasonPredicateAlt as the test.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import app.provider.ProviderRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshSeasonAction extends Lambda implements Function0 {
    public final CatalogLoader loader;
    public final ProviderRepository.Provider provider;

    @Override
    public Object invoke() {
        this.loader.removeNodes(new MatchSeasonPredicateAlt(this.provider));
        return Unit.INSTANCE;
    }

    public RefreshSeasonAction(CatalogLoader loader, ProviderRepository.Provider provider) {
        super(0);
        this.loader = loader;
        this.provider = provider;
    }
}
