package app.settings;

/**
 * Condition that always holds, so the Chromecast item is never gated out.
 */
public final class AlwaysTrueProvider extends ab.i_2 implements za.l_2 {

    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return Boolean.TRUE;
    }
}
