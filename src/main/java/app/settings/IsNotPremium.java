package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.settings2.AppUi;

/**
 * True whenever the UI is not in TV mode, and the HUD state argument is ignored.
 */
public final class IsNotPremium extends LambdaBase implements Function1 {
    public static final IsNotPremium INSTANCE = new IsNotPremium();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return Boolean.valueOf(!AppUi.INSTANCE.isTvMode());
    }

    public IsNotPremium() {
        super(1);
    }
}
