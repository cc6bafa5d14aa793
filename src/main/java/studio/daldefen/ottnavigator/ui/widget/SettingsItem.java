package studio.daldefen.ottnavigator.ui.widget;

/**
 * Menu item with only an icon, with no title or details.
 */
public final class SettingsItem extends ab.i_2 implements za.l_2 {
    public static final SettingsItem INSTANCE = new SettingsItem();

    public SettingsItem() {
        super(1);
    }

    public Object invoke(Object obj) {
        return new oa.g_2(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S, null, null);
    }
}
