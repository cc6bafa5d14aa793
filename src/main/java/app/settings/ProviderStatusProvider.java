/*
 * Predicate for the provider reload entry that asks
 * ProviderRepository.instance.hasActiveProviders(), so its answer follows the repository's
 * provider set at the moment of the call.
 */
package app.settings;

import app.provider.ProviderRepository;

public final class ProviderStatusProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ProviderStatusProvider INSTANCE = new ProviderStatusProvider();

    public ProviderStatusProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return ProviderRepository.instance.hasActiveProviders();
    }
}
