package app.settings;

/**
 * Condition that always returns true, so the launcher mode item is always enabled.
 */
public final class EnabledFlagProvider extends ab.i_2 implements za.l_2 {

    public static final EnabledFlagProvider INSTANCE = new EnabledFlagProvider();

    public EnabledFlagProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return Boolean.TRUE;
    }
}
