package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.strings.StringDecoder;

/**
 * Fixed decoded text for the wait for network entry, independent of the HUD state.
 */
public final class WaitForNetworkText extends LambdaBase implements Function1 {
    public static final WaitForNetworkText INSTANCE = new WaitForNetworkText();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return StringDecoder.decode(-17233751816604L);
    }

    public WaitForNetworkText() {
        super(1);
    }
}
