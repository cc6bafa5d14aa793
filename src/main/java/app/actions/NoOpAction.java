package app.actions;

/**
 * Shared callback that does nothing and returns the unit value.
 */
public final class NoOpAction extends ab.i_2 implements za.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return oa.j_2.a;
    }
}
