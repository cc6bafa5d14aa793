/*
 * Returns the negation of the state's isLocked flag; PlayerSettings uses it on the REWIND_SPEED
 * entry.
 */
package app.settings;

public final class NotFlagF extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NotFlagF INSTANCE = new NotFlagF();

    public NotFlagF() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(!((ServiceSetupState) serviceSetupState).isLocked);
    }
}
