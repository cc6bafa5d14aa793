/*
 * Singleton no-argument callback that tests whether bit 0x80 of HexIdHolder.counter is set and
 * returns the answer as a boxed Boolean.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import app.playback.HexIdHolder;
import kotlin.jvm.functions.Function0;

public final class FlagCheckAction extends Lambda implements Function0 {

    public static final FlagCheckAction INSTANCE = new FlagCheckAction();

    public FlagCheckAction() {super(0);}

    public final Object invoke() {
        return (HexIdHolder.counter & 0x80) == 0x80;
    }
}
