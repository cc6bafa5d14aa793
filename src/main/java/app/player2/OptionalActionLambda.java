package app.player2;

/**
 * Runs the wrapped callback if one was given; a null callback does nothing.
 */
public final class OptionalActionLambda extends ab.i_2 implements za.a_2 {
    public final za.a_2<oa.j_2> callback;

    public OptionalActionLambda(za.a_2<oa.j_2> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        za.a_2<oa.j_2> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return oa.j_2.a;
    }
}
