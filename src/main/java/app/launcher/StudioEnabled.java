/*
 * Enabled check for the studio tile, read at rebuild: it returns StudioSupport.State.available, so
 * while that is false no view is created.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings.StudioSupport;

public final class StudioEnabled extends Lambda implements Function0 {
    public static final StudioEnabled INSTANCE = new StudioEnabled();

    public StudioEnabled() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StudioSupport.State state = StudioSupport.State.instance;
        return StudioSupport.State.available;
    }
}
