/*
 * Reports, as a Boolean, whether the bit with value 2 in HexIdHolder.counter is set, the same test
 * as AppContext.isReady.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FlagCheck extends Lambda implements Function0 {
    public static final FlagCheck INSTANCE = new FlagCheck();

    @Override // functions.Function0
    public Object invoke() {
        return Boolean.valueOf((HexIdHolder.counter & 2) == 2);
    }

    public FlagCheck() {
        super(0);
    }
}
