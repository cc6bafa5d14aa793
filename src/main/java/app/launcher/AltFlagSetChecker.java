/*
 * Kotlin no-argument function whose shared INSTANCE reports whether the 128 bit of
 * HexIdHolder.counter is set; counter 133 gives 133 & 128 = 128, so true.
 */
package app.launcher;

import app.playback.HexIdHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AltFlagSetChecker extends Lambda implements Function0 {
    public static final AltFlagSetChecker INSTANCE = new AltFlagSetChecker();

    public AltFlagSetChecker() {
        super(0);
    }

    @Override
    public Object invoke() {
        Boolean valueOf = Boolean.valueOf((HexIdHolder.counter & 128) == 128);
        return valueOf;
    }
}
