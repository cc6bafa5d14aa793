package app.settings;

/**
 * Icon supplier for the channel switch delay item.
 */
public final class IconP extends ab.i_2 implements za.l_2 {
    public static final IconP INSTANCE = new IconP();

    public IconP() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p;
    }
}
