package app.settings2;

/**
 * Wraps a nullable callback, so a null is simply skipped.
 */
public final class OptionalCallbackAction extends ab.i_2 implements za.a_2 {

    public final za.a_2<oa.j_2> callback;

    public OptionalCallbackAction(za.a_2<oa.j_2> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        if (callback != null) callback.invoke();
        return oa.j_2.a;
    }
}
