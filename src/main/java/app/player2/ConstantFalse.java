package app.player2;

import app.strings.StringDecoder;

/**
 * Shared predicate that answers false for every string.
 */
public final class ConstantFalse extends ab.i_2 implements za.l_2 {
    public static final ConstantFalse INSTANCE = new ConstantFalse();

    public ConstantFalse() {
        super(1);
    }

    @Override // za.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-219191704009116L);
        return Boolean.FALSE;
    }
}
