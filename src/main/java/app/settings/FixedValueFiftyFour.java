package app.settings;

/**
 * Returns the constant 54 whatever the state is; it is used in the icon position of the
 * list-columns item.
 */
public final class FixedValueFiftyFour extends ab.i_2 implements za.l_2 {

    public static final FixedValueFiftyFour INSTANCE = new FixedValueFiftyFour();

    public FixedValueFiftyFour() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return 54;
    }
}
