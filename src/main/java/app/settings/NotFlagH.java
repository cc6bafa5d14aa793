package app.settings;

public final class NotFlagH extends ab.i_2 implements za.l_2 {
    public static final NotFlagH INSTANCE = new NotFlagH();

    public NotFlagH() {
        super(1);
    }

    /**
     * The item is enabled only while isDebug is false.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(!((ServiceSetupState) serviceSetupState).isDebug);
    }
}
