/*
 * Predicate over a TipContext that returns true when showTips is false, the same test as
 * NegatedFlagFilter.
 */
package app.playlist;

import app.playlist.TipSelector.TipContext;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NegatedFlagFilterTwo extends Lambda implements Function1 {

    public static final NegatedFlagFilterTwo INSTANCE;
    public NegatedFlagFilterTwo() {
        super(1);
    }

    static {
        INSTANCE = new NegatedFlagFilterTwo();
    }



    @Override  // app.functions.Function1

    public final Object invoke(Object obj) {
        // The argument must be a TipContext or the cast throws ClassCastException.
        return !((TipContext) obj).showTips;
    }
}
