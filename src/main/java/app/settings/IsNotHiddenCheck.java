package app.settings;

/**
 * Condition that shows an item only when the HUD state is not hidden.
 */
public final class IsNotHiddenCheck extends ab.i_2 implements za.l_2 {

    public static final IsNotHiddenCheck INSTANCE = new IsNotHiddenCheck();

    public IsNotHiddenCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return Boolean.valueOf(!it.hidden);
    }
}
