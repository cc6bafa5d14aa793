/*
 * Returns one fixed string produced by StringDecoder, whatever setup state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class StaticTitleProvider extends Lambda implements Function1 {

    public static final StaticTitleProvider INSTANCE = new StaticTitleProvider();

    /**
     * Decoding runs again on every call; nothing is cached in the shared instance.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-19308221020572L);
        return StringDecoder.decode(-19321105922460L);
    }

    public StaticTitleProvider() {
        super(1);
    }
}
