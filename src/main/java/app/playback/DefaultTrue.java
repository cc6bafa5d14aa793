/*
 * Shared function that always returns Boolean.TRUE; MenuItem2 puts it in place of the visibility
 * function when mask bit 32 is set.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultTrue extends Lambda implements Function0 {
    public static final /* synthetic */ DefaultTrue INSTANCE;

    public DefaultTrue() {
        super(0);
    }

    static {
        INSTANCE = new DefaultTrue();
    }

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
