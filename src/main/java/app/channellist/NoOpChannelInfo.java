/*
 * Default onChannelInfo in PanelCallbacks: takes a Program and returns Unit without doing
 * anything, so the hook can be called before it is replaced.
 */
package app.channellist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpChannelInfo extends Lambda implements Function1 {
    public static final NoOpChannelInfo INSTANCE = new NoOpChannelInfo();

    @Override
    public Object invoke(Object program) {
        return Unit.INSTANCE;
    }

    public NoOpChannelInfo() {
        super(1);
    }
}
