/*
 * Returns one fixed string produced by StringDecoder, whatever setup state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class StaticStringProvider extends Lambda implements Function1 {

    public static final StaticStringProvider INSTANCE = new StaticStringProvider();

    /**
     * Decoding runs again on every call; nothing is cached in the shared instance.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-25020527524252L);
        return StringDecoder.decode(-25033412426140L);
    }

    public StaticStringProvider() {
        super(1);
    }
}
