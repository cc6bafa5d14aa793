/*
 * Stateless function shared through INSTANCE. It ignores the ServiceSetupState it receives and
 * returns the same decoded string on every call.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class TitleProvider extends Lambda implements Function1 {
    public static final TitleProvider INSTANCE = new TitleProvider();

    public TitleProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;

        StringDecoder.decode(-259027525679516L);
        return StringDecoder.decode(-259040410581404L);
    }
}
