package app.catalog;

import app.collections.Lambda;
import app.media.parse.VodItem;
import app.provider.ProviderRepository;
import za.Function1;

/**
 * Same test as MatchSeasonPredicate: sortOrder equals the provider id.
 */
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
