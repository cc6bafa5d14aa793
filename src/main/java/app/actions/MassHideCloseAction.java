/*
 * A function object that forwards to the optional callback of the ChannelManagerDialog it was
 * built with.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the dialog's optional callback. When none is set, this does nothing.
 */
public final class MassHideCloseAction extends Lambda implements Function0 {

    public final ChannelManagerDialog dialog;

    public MassHideCloseAction(ChannelManagerDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // The field is read once at invoke time, so a callback set after construction is still
        // used.
        Function0<Unit> function0 = this.dialog.callback;
        if (function0 != null) {
            // The callback's own result is not passed on; invoke always returns Unit.
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
