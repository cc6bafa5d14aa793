/*
 * Deferred callback that makes the MainFragment it holds call updateScreen(false, true) each time
 * it runs.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateScreenAction extends Lambda implements Function0 {
    public final MainFragment host;

    public UpdateScreenAction(MainFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        this.host.updateScreen(false, true);
        return Unit.INSTANCE;
    }
}
