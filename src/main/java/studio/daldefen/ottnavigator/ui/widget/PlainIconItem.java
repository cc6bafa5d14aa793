package studio.daldefen.ottnavigator.ui.widget;

/**
 * Menu item with only an icon, with no title or details.
 */
public final class PlainIconItem extends ab.i_2 implements za.l_2 {
    public static final PlainIconItem INSTANCE = new PlainIconItem();

    public PlainIconItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        return new oa.g_2(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L, null, null);
    }
}
