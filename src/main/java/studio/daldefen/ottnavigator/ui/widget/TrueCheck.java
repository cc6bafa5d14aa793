package studio.daldefen.ottnavigator.ui.widget;

/**
 * Predicate that always returns true.
 */
public final class TrueCheck extends ab.i_2 implements za.l_2 {
    public static final TrueCheck INSTANCE = new TrueCheck();

    public TrueCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}
