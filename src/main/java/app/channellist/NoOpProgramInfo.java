/*
 * Default onProgramInfo in PanelCallbacks: accepts a Channel and returns Unit, leaving the hook
 * callable before a real handler is set.
 */
package app.channellist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpProgramInfo extends Lambda
        implements Function1 {
    public static final NoOpProgramInfo INSTANCE = new NoOpProgramInfo();

    @Override
    public Object invoke(Object channel) {
        return Unit.INSTANCE;
    }

    public NoOpProgramInfo() {
        super(1);
    }
}
