/*
 * Menu action that calls the shared four-flag callback with only the third flag, notify, set.
 * Through OptionsCallback this schedules an ApplyOptionsAction that ends in the restart message
 * when the apply succeeds.
 */
package app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SelectThirdAction extends Lambda implements Function0 {

    public final Function4<Boolean, Boolean, Boolean, Boolean, Unit> callback;

    public SelectThirdAction(Function4<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, Unit> callback) {
        super(0);
        this.callback = (Function4) callback;
    }

    @Override
    public Object invoke() {
        callback.invoke(Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
