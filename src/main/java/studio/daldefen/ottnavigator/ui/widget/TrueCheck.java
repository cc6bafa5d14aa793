/*
 * Predicate that ignores its argument and always returns Boolean.TRUE, the counterpart of
 * FalseCheck.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class TrueCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrueCheck INSTANCE = new TrueCheck();

    public TrueCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}
