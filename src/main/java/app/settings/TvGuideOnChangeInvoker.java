/*
 * Runs the follow-up action stored in the state's pendingAction and does nothing when none is set.
 * OpenConfigDialogAction stores a RunSettingAction there just before calling an entry's long-click
 * handler.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TvGuideOnChangeInvoker extends Lambda implements Function1 {
    public static final TvGuideOnChangeInvoker INSTANCE = new TvGuideOnChangeInvoker();

    public TvGuideOnChangeInvoker() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        Function0<Unit> function0 = ((ServiceSetupState) obj).pendingAction;
        // The action is not cleared after it runs, so a repeated call runs it again.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
