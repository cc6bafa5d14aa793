/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.u1, which
 * the PlayerSettings VIDEO_RETRY entry uses.
 */
package app.settings;

public final class IconU1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconU1 INSTANCE = new IconU1();

    public IconU1() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u1;
    }
}
