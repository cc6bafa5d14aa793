/*
 * Runs the same test as MatchSeasonPredicate: true when a VOD item's sortOrder equals the provider
 * id. RefreshSeasonAction passes it to CatalogLoader.removeNodes to select the nodes to remove.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import app.provider.ProviderRepository;
import kotlin.jvm.functions.Function1;

public final class MatchSeasonPredicateAlt extends Lambda implements Function1 {
    public final ProviderRepository.Provider provider;

    @Override
    public Object invoke(Object p) {
        return ((VodItem) p).sortOrder == this.provider.id ? Boolean.TRUE : Boolean.FALSE;
    }

    public MatchSeasonPredicateAlt(ProviderRepository.Provider provider) {
        super(1);
        this.provider = provider;
    }
}
