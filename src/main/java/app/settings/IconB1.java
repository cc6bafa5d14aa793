/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.B1, which
 * the PlayerSettings SLEEP_TIMER entry uses.
 */
package app.settings;

public final class IconB1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconB1 INSTANCE = new IconB1();

    public IconB1() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B1;
    }
}
