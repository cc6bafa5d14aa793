package studio.daldefen.ottnavigator.ui.widget;

/**
 * Menu item with only an icon, with no title or details.
 */
public final class HelpItem extends ab.i_2 implements za.l_2 {
    public static final HelpItem INSTANCE = new HelpItem();

    public HelpItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        return new oa.g_2(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.o3, null, null);
    }
}
