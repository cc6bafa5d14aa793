/*
 * Supplies the fixed title "Service" for the entry built by ServiceSetupItem; the state argument
 * is ignored and one shared INSTANCE is reused.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceTitleGetter extends Lambda<CharSequence> implements Function1<ServiceSetupState, CharSequence> {
    public static final ServiceTitleGetter INSTANCE = new ServiceTitleGetter();

    public ServiceTitleGetter() {
        super(1);
    }

    @Override
    public CharSequence invoke(ServiceSetupState state) {
        ServiceSetupState it = state;
        return "Service";
    }
}
