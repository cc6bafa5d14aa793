/*
 * Returns the negation of the state's expiresSoon flag, the same value EnabledWhenNotD computes;
 * PlayerSettings uses it for the top-level ToggleItem.
 */
package app.settings;

public final class NotFlagDOther extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NotFlagDOther INSTANCE = new NotFlagDOther();

    public NotFlagDOther() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(!((ServiceSetupState) serviceSetupState).expiresSoon);
    }
}
