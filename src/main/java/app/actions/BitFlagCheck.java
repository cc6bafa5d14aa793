package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playback.HexIdHolder;

/**
 * True when bit 0x80 of HexIdHolder.counter is set, for example flags 0x81.
 */
public final class BitFlagCheck extends Lambda implements Function0 {
    public static final BitFlagCheck INSTANCE = new BitFlagCheck();

    public BitFlagCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (HexIdHolder.counter & 0x80) == 128;
    }
}
