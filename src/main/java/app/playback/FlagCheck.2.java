package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reports whether bit 128 of HexIdHolder.counter is set, used to gate VOD navigation.
 */
public final class FlagCheck extends Lambda implements Function0 {
    public static final FlagCheck INSTANCE = new FlagCheck();

    public FlagCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf((HexIdHolder.counter & 128) == 128);
    }
}
