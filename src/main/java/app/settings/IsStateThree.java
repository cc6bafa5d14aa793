package app.settings;

public final class IsStateThree extends ab.i_2 implements za.l_2 {
    public static final IsStateThree INSTANCE = new IsStateThree();

    public IsStateThree() {
        super(1);
    }

    /**
     * Ignores the state argument and reads PLAYER_STATE directly.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(Settings.PLAYER_STATE.getValue() == 3);
    }
}
