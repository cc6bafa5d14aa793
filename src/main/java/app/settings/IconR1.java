/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.R1, which
 * the PlayerSettings REWIND_SPEED entry uses.
 */
package app.settings;

public final class IconR1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconR1 INSTANCE = new IconR1();

    public IconR1() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.R1;
    }
}
