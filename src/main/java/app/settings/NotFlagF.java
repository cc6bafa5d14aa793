package app.settings;

public final class NotFlagF extends ab.i_2 implements za.l_2 {
    public static final NotFlagF INSTANCE = new NotFlagF();

    public NotFlagF() {
        super(1);
    }

    /**
     * Hides or disables the item while isLocked is true.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(!((ServiceSetupState) serviceSetupState).isLocked);
    }
}
