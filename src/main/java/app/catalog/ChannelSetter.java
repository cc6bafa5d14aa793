/*
 * Kotlin one-argument function that writes the captured mode into a ChannelMeta's codec field;
 * StartupTask.setMode hands it to the meta store's update.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelSetter extends Lambda implements Function1 {
    // The field to be captured by the lambda
    public final Integer mode;

    public ChannelSetter(Integer capturedVar) {
        super(1);
        // May be null, which clears the stored codec.
        mode = capturedVar;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta meta = (ChannelMeta) obj;
        meta.codec = mode;
        return Unit.INSTANCE;
    }
}
