/*
 * Shared function that always returns Boolean.FALSE; MenuItem2 puts it in place of the enabled
 * function when mask bit 16 is set.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultFalse extends Lambda implements Function0 {
    public static final /* synthetic */ DefaultFalse INSTANCE;

    public DefaultFalse() {
        super(0);
    }

    static {
        INSTANCE = new DefaultFalse();
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
