package app.settings;

public final class ReadFieldE extends ab.i_2 implements za.l_2 {
    public static final ReadFieldE INSTANCE = new ReadFieldE();

    public ReadFieldE() {
        super(1);
    }

    /**
     * The toggle value follows the expired flag of the state.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(((ServiceSetupState) serviceSetupState).expired);
    }
}
