/*
 * Returns one fixed icon value from the material icon library for the Service entry in
 * ServiceSetupItem; the state is ignored and one INSTANCE is shared.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceIconGetter extends Lambda<Object> implements Function1<ServiceSetupState, Object> {
    public static final ServiceIconGetter INSTANCE = new ServiceIconGetter();

    public ServiceIconGetter() {
        super(1);
    }

    @Override
    public Object invoke(ServiceSetupState state) {
        ServiceSetupState it = state;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f3;
    }
}
