/*
 * Predicate that ignores the setup state and returns ProviderRepository.instance.anyActiveReady(),
 * boxed to Boolean.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;

public final class ServiceStatus extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.ServiceStatus INSTANCE = new app.settings.ServiceStatus();

    public ServiceStatus() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$rebuildPage) {
        ServiceSetupState state = (ServiceSetupState) $this$rebuildPage;
    	StringDecoder.decode(-18092745275804L);
        // The answer is read from the shared repository on each call, so repeated calls can
        // differ.
        return ProviderRepository.instance.anyActiveReady();
    }
}
