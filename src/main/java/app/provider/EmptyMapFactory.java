package app.provider;

/**
 * This is the default lazyLoader when bit 0x4000 is set. It always returns the same empty map.
 */
public final class EmptyMapFactory extends ab.i_2 implements za.a_2 {

    public static final EmptyMapFactory INSTANCE = new EmptyMapFactory();

    public EmptyMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return pa.p_2.d;
    }
}
