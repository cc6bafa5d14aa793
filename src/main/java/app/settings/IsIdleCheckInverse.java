package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;

/**
 * True only when both the code flag and the debug flag are false.
 */
public final class IsIdleCheckInverse extends LambdaBase implements Function1 {
    public static final IsIdleCheckInverse INSTANCE = new IsIdleCheckInverse();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return Boolean.valueOf(!hudState.hasCode && !hudState.isDebug);
    }

    public IsIdleCheckInverse() {
        super(1);
    }
}
