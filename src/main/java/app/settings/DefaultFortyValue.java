/*
 * Returns the constant 40, autoboxed to Integer, for any state. SettingsItems passes it as the
 * fifth argument of the ACCESS_CODE entry, where neighbouring entries place icon lambdas.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class DefaultFortyValue extends Lambda<Object> implements Function1<Object, Object> {
    public static final DefaultFortyValue INSTANCE = new DefaultFortyValue();

    public DefaultFortyValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast is the only use of the argument.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-24032685046172L);
        return 40;
    }
}
