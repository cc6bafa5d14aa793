/*
 * Ignores its setup-state argument and always returns MaterialDrawableBuilder.IconValue.u, which
 * the PlayerSettings VIDEO_CUTOUT entry uses.
 */
package app.settings;

public final class IconU extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IconU INSTANCE = new IconU();

    public IconU() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u;
    }
}
