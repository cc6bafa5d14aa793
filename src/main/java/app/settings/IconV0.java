package app.settings;

/**
 * Icon supplier for the ban bad channels item.
 */
public final class IconV0 extends ab.i_2 implements za.l_2 {
    public static final IconV0 INSTANCE = new IconV0();

    public IconV0() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v0;
    }
}
