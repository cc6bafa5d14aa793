package studio.daldefen.ottnavigator.ui.widget;

/**
 * Predicate that always returns false.
 */
public final class FalseCheck extends ab.i_2 implements za.l_2 {
    public static final FalseCheck INSTANCE = new FalseCheck();

    public FalseCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.FALSE;
    }
}
