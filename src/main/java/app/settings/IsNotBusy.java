package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;

/**
 * True only when neither the debug flag nor the code flag is set on the HUD state.
 */
public final class IsNotBusy extends LambdaBase implements Function1 {
    public static final IsNotBusy INSTANCE = new IsNotBusy();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return Boolean.valueOf(!hudState.isDebug && !hudState.hasCode);
    }

    public IsNotBusy() {
        super(1);
    }
}
