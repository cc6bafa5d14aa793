package app.settings;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;
import app.functions.Function1;

/**
 * Runs the state's pending action, if one is set.
 */
public final class TvGuideOnChangeInvoker extends LambdaBase implements Function1 {
    public static final TvGuideOnChangeInvoker INSTANCE = new TvGuideOnChangeInvoker();

    public TvGuideOnChangeInvoker() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        Function0<Unit> function0 = ((ServiceSetupState) obj).action;
        // With no pending action this does nothing, so the call is safe before any action has been
        // set.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
