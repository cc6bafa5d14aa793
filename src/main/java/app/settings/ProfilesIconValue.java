/*
 * Icon function for the profiles entry. It ignores the state and returns the constant IconValue.e
 * from the material icon library.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfilesIconValue extends Lambda implements Function1 {
    public static final ProfilesIconValue INSTANCE = new ProfilesIconValue();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.e;
    }

    public ProfilesIconValue() {
        super(1);
    }
}
