/*
 * Predicate that ignores its argument and always returns Boolean.FALSE, the counterpart of
 * TrueCheck.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class FalseCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FalseCheck INSTANCE = new FalseCheck();

    public FalseCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.FALSE;
    }
}
