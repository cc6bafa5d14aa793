package app.catalog;

/**
 * Adapts a unit callback by running it and returning the unit value.
 */
public final class ActionWrapper extends ab.i_2 implements za.a_2 {
    public final za.a_2<oa.j_2> action;

    @Override
    public Object invoke() {
        this.action.invoke();
        return oa.j_2.a;
    }

    public ActionWrapper(za.a_2<oa.j_2> function0) {
        super(0);
        this.action = function0;
    }
}
