/*
 * Adapts a Unit-returning callback into a raw zero-argument Lambda. Each invoke runs the stored
 * callback once, ignores what it returns, and returns Unit.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoneWrapperAction extends Lambda implements Function0 {
    public final Function0<Unit> done;

    @Override // app.functions.Function0
    public Object invoke() {
        done.invoke();
        return Unit.INSTANCE;
    }

    public DoneWrapperAction(Function0<Unit> function0) {
        super(0);
        this.done = function0;
    }
}
