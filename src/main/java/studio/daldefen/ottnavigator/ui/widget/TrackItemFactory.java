package studio.daldefen.ottnavigator.ui.widget;

/**
 * Menu item with only an icon, with no title or details.
 */
public final class TrackItemFactory extends ab.i_2 implements za.l_2 {
    public static final TrackItemFactory INSTANCE = new TrackItemFactory();

    public TrackItemFactory() {
        super(1);
    }

    public Object invoke(Object obj) {
        return new oa.g_2(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t0, null, null);
    }
}
