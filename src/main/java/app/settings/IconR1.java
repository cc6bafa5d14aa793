package app.settings;

/**
 * Icon supplier for the rewind speed item.
 */
public final class IconR1 extends ab.i_2 implements za.l_2 {
    public static final IconR1 INSTANCE = new IconR1();

    public IconR1() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.R1;
    }
}
