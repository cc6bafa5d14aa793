/*
 * Shared, stateless callback that reports whether bit 0x80 of HexIdHolder.counter is set.
 */
package studio.daldefen.ottnavigator;

import app.playback.HexIdHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagCheckAction extends Lambda implements Function0 {
    public static final FlagCheckAction INSTANCE = new FlagCheckAction();

    public FlagCheckAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Masking keeps only that bit, so a counter of 0x85 gives true and 0x7F gives false; the
        // result is boxed to Boolean.
        return (HexIdHolder.counter & 0x80) == 128;
    }
}
