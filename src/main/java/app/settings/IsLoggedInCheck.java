package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.settings2.AppUi;

/**
 * Returns whether the device is a phone, and the HUD state is not used.
 */
public final class IsLoggedInCheck extends LambdaBase implements Function1 {
    public static final IsLoggedInCheck INSTANCE = new IsLoggedInCheck();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return Boolean.valueOf(AppUi.INSTANCE.isPhoneDevice());
    }

    public IsLoggedInCheck() {
        super(1);
    }
}
