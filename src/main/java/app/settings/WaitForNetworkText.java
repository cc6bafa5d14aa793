/*
 * Supplies a fixed decoded string as the wait-for-network text, the same value on every call
 * whatever state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class WaitForNetworkText extends Lambda implements Function1 {
    public static final WaitForNetworkText INSTANCE = new WaitForNetworkText();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return StringDecoder.decode(-17233751816604L);
    }

    public WaitForNetworkText() {
        super(1);
    }
}
