/*
 * Returns one fixed string produced by StringDecoder, whatever setup state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class StaticNameProvider extends Lambda implements Function1 {

    public static final StaticNameProvider INSTANCE = new StaticNameProvider();

    /**
     * Decoding runs on every call; nothing is cached in the shared instance.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-16649636264348L);
        return StringDecoder.decode(-16662521166236L);
    }

    public StaticNameProvider() {
        super(1);
    }
}
