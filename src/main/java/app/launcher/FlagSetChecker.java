/*
 * Function0 singleton that returns Boolean true when HexIdHolder.counter has its 128 bit set,
 * reading it at each call; counter 127 gives 127 & 128 = 0, so false.
 */
package app.launcher;

import app.playback.HexIdHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagSetChecker extends Lambda implements Function0 {
    public static final FlagSetChecker INSTANCE = new FlagSetChecker();

    public FlagSetChecker() {
        super(0);
    }

    @Override
    public Object invoke() {
        Boolean valueOf = Boolean.valueOf((HexIdHolder.counter & 128) == 128);
        return valueOf;
    }
}
