/*
 * Ignores its argument and reports whether the stored PLAYER_STATE setting equals 3;
 * PlayerSettings uses it on the VIDEO_CUTOUT entry.
 */
package app.settings;

public final class IsStateThree extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IsStateThree INSTANCE = new IsStateThree();

    public IsStateThree() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(Settings.PLAYER_STATE.getInt() == 3);
    }
}
