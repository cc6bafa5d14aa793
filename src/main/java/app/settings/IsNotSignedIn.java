package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.settings2.AppUi;

/**
 * True whenever the UI is not in TV mode, matching the check in IsNotPremium.
 */
public final class IsNotSignedIn extends LambdaBase implements Function1 {
    public static final IsNotSignedIn INSTANCE = new IsNotSignedIn();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return Boolean.valueOf(!AppUi.INSTANCE.isTvMode());
    }

    public IsNotSignedIn() {
        super(1);
    }
}
