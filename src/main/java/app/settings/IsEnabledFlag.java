package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;

/**
 * Passes the HUD state's enabled flag through unchanged as a Boolean.
 */
public final class IsEnabledFlag extends LambdaBase implements Function1 {
    public static final IsEnabledFlag INSTANCE = new IsEnabledFlag();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return Boolean.valueOf(hudState.isEnabled);
    }

    public IsEnabledFlag() {
        super(1);
    }
}
