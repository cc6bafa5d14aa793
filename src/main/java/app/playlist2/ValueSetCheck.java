package app.playlist2;

/**
 * Reports whether the holder value has been set yet.
 */
public final class ValueSetCheck extends ab.i_2 implements za.a_2 {
    public final ab.t_2<String> holder;

    @Override
    public Object invoke() {
        return this.holder.d != null;
    }

    public ValueSetCheck(ab.t_2<String> holder) {
        super(0);
        this.holder = holder;
    }
}
