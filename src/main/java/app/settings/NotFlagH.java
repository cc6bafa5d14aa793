/*
 * Returns the negation of the state's isDebug flag; PlayerSettings uses it on the SLEEP_TIMER
 * entry.
 */
package app.settings;

public final class NotFlagH extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NotFlagH INSTANCE = new NotFlagH();

    public NotFlagH() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(!((ServiceSetupState) serviceSetupState).isDebug);
    }
}
