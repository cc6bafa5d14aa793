/*
 * Creates the empty CopyOnWriteArrayList behind AppContext.listeners on first use. Being
 * copy-on-write, it lets dispatch add tasks while onTrimMemory iterates over a snapshot.
 */
package app.playback;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PendingTaskListFactory extends Lambda implements Function0 {
    public static final PendingTaskListFactory INSTANCE = new PendingTaskListFactory();

    @Override // functions.Function0
    public Object invoke() {
        return new CopyOnWriteArrayList<>();
    }

    public PendingTaskListFactory() {
        super(0);
    }
}
