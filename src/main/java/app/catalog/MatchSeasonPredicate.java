/*
 * Predicate that is true for a VOD item whose sortOrder equals the given provider's id and false
 * otherwise; the result is a boxed Boolean because Function1 returns an Object.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import app.provider.ProviderRepository;
import kotlin.jvm.functions.Function1;

public final class MatchSeasonPredicate extends Lambda implements Function1 {
    public final ProviderRepository.Provider provider;

    @Override
    public Object invoke(Object p) {
        return ((VodItem) p).sortOrder == this.provider.id ? Boolean.TRUE : Boolean.FALSE;
    }

    public MatchSeasonPredicate(ProviderRepository.Provider provider) {
        super(1);
        this.provider = provider;
    }
}
