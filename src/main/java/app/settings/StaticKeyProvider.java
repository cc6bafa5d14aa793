/*
 * Returns one fixed string produced by StringDecoder, whatever setup state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class StaticKeyProvider extends Lambda implements Function1 {

    public static final StaticKeyProvider INSTANCE = new StaticKeyProvider();

    /**
     * Decoding runs on every call; nothing is cached in the shared instance.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-16718355741084L);
        return StringDecoder.decode(-16731240642972L);
    }

    public StaticKeyProvider() {
        super(1);
    }
}
