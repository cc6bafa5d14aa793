/*
 * Reports as a Boolean whether the bit with value 2 is set in the shared HexIdHolder counter; for
 * example, a counter of 6 yields true.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.HexIdHolder;

public final class FlagTestSupplier extends Lambda implements Function0 {
    public static final FlagTestSupplier INSTANCE = new FlagTestSupplier();

    @Override
    public Object invoke() {
        return Boolean.valueOf((HexIdHolder.counter & 2) == 2);
    }

    public FlagTestSupplier() {
        super(0);
    }
}
