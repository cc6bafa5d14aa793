/*
 * Predicate over a TipContext that returns true when its showTips flag is false.
 */
package app.playlist;

import app.playlist.TipSelector.TipContext;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NegatedFlagFilter extends Lambda implements Function1 {

    public static final NegatedFlagFilter INSTANCE;
    public NegatedFlagFilter() {
        super(1);
    }

    static {
        INSTANCE = new NegatedFlagFilter();
    }


    @Override  // app.functions.Function1
    public final Object invoke(Object obj) {

        // The argument must be a TipContext or the cast throws ClassCastException.
        return !((TipContext) obj).showTips;
    }
}
