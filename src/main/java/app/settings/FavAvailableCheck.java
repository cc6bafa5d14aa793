/*
 * Predicate over ServiceSetupState: true only when the state is not debug, has no code, and
 * ProviderRepository reports multiple active providers.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.provider.ProviderRepository;

public final class FavAvailableCheck extends Lambda implements Function1 {
    public static final FavAvailableCheck INSTANCE = new FavAvailableCheck();

    @Override
    public Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        return (it.isDebug || it.hasCode || !ProviderRepository.INSTANCE.hasMultipleActiveProviders()) ? false : true;
    }

    public FavAvailableCheck() {
        super(1);
    }
}
