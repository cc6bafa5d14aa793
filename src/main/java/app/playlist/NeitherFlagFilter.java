/*
 * Predicate over a TipContext that returns true only when both showTips and allowPremium are
 * false.
 */
package app.playlist;

import app.playlist.TipSelector.TipContext;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NeitherFlagFilter extends Lambda implements Function1 {


    public static final NeitherFlagFilter INSTANCE;
    public NeitherFlagFilter() {
        super(1);
    }

    static {
        INSTANCE = new NeitherFlagFilter();
    }


    @Override  // app.functions.Function1

    public final Object invoke(Object obj) {

        TipContext tipContext = (TipContext) obj;

        // Example: showTips false and allowPremium true gives false; both false gives true.
        return (tipContext.showTips || tipContext.allowPremium) ? false : true;
    }
}
