/*
 * Returns Boolean.FALSE for any ServiceSetupState; the argument is only cast, and a different
 * non-null type throws ClassCastException.
 */
package app.playback;

import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function1 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ServiceSetupState state = (ServiceSetupState) it;
        StringDecoder.decode(-254681018775964L);
        return Boolean.FALSE;
    }
}
