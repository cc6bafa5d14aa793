/*
 * Predicate over ServiceSetupState: true only when the state is neither debug nor has a code and
 * ProviderRepository reports multiple active providers; otherwise false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.provider.ProviderRepository;

public final class CanNotAutoCheck extends Lambda implements Function1 {
    public static final CanNotAutoCheck INSTANCE = new CanNotAutoCheck();

    @Override
    public Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        return (it.isDebug || it.hasCode || !ProviderRepository.INSTANCE.hasMultipleActiveProviders()) ? false : true;
    }

    public CanNotAutoCheck() {
        super(1);
    }
}
