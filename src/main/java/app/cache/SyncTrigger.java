/*
 * Wraps a four-Boolean callback as a no-argument function that, when invoked, calls it with true,
 * true, true and false.
 */
package app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SyncTrigger extends Lambda implements Function0 {
    public final Function4<Boolean, Boolean, Boolean, Boolean, Unit> callback;

    public SyncTrigger(Function4<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, Unit> callback) {
        super(0);
        this.callback = (Function4<Boolean, Boolean, Boolean, Boolean, Unit>) callback;
    }

    @Override
    public Object invoke() {
        Function4<Boolean, Boolean, Boolean, Boolean, Unit> callback = this.callback;
        Boolean t = Boolean.TRUE;
        // The single TRUE instance is passed for the first three arguments.
        callback.invoke(t, t, t, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
