/*
 * Predicate that asks the shared ProviderRepository instance whether anyActiveReady() holds,
 * without reading the setup state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;

public final class StatusProvider extends Lambda implements Function1 {

    public static final StatusProvider INSTANCE = new StatusProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-16267384175004L);
        // The repository is queried on every call, so the answer follows its current state rather
        // than a cached value.
        return Boolean.valueOf(ProviderRepository.instance.anyActiveReady());
    }

    public StatusProvider() {
        super(1);
    }
}
