/*
 * Ignores its argument and always returns the boxed Integer 39, which PlayerSettings passes as the
 * video-effect entry's fifth argument.
 */
package app.settings;

public final class ConstantThirtyNine extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConstantThirtyNine INSTANCE = new ConstantThirtyNine();

    public ConstantThirtyNine() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return 39;
    }
}
