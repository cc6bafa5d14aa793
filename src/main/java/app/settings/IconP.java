/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.p, which
 * the QUICK_CHANNEL_SWITCH_DELAY entry uses.
 */
package app.settings;

public final class IconP extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconP INSTANCE = new IconP();

    public IconP() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p;
    }
}
