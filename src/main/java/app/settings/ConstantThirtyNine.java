package app.settings;

/**
 * Icon supplier that returns the integer 39 instead of a library constant.
 */
public final class ConstantThirtyNine extends ab.i_2 implements za.l_2 {
    public static final ConstantThirtyNine INSTANCE = new ConstantThirtyNine();

    public ConstantThirtyNine() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return 39;
    }
}
