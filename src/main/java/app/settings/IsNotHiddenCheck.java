/*
 * Predicate that is true when the state's hasCode flag is false; MenuConfig hands it to the
 * extended settings ToggleItem.
 */
package app.settings;

public final class IsNotHiddenCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final IsNotHiddenCheck INSTANCE = new IsNotHiddenCheck();

    public IsNotHiddenCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return Boolean.valueOf(!it.hasCode);
    }
}
