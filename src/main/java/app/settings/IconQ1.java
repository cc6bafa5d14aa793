/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.q1, which
 * the RETRY_DELAY_ON_ERROR entry uses.
 */
package app.settings;

public final class IconQ1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconQ1 INSTANCE = new IconQ1();

    public IconQ1() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q1;
    }
}
