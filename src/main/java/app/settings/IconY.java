package app.settings;

/**
 * Icon supplier for the buffer size item.
 */
public final class IconY extends ab.i_2 implements za.l_2 {
    public static final IconY INSTANCE = new IconY();

    public IconY() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y;
    }
}
