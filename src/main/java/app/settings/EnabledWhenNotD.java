package app.settings;

public final class EnabledWhenNotD extends ab.i_2 implements za.l_2 {
    public static final EnabledWhenNotD INSTANCE = new EnabledWhenNotD();

    public EnabledWhenNotD() {
        super(1);
    }

    /**
     * Returns the inverse of expiresSoon, so the item is enabled only while it is false.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(!((ServiceSetupState) serviceSetupState).expiresSoon);
    }
}
