/*
 * Action for the clear downloaded data item: ignores its argument, starts a new
 * EpgCleanupScheduler with true, then returns Unit.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.epg.EpgCleanupScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpgResetAction extends Lambda implements Function1 {
    public static final EpgResetAction INSTANCE = new EpgResetAction();

    @Override
    public Object invoke(Object o1) {
        new EpgCleanupScheduler().start(true);
        return Unit.INSTANCE;
    }

    public EpgResetAction() {
        super(1);
    }
}
