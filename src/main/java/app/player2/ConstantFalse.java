/*
 * Single-instance function that returns Boolean.FALSE for any argument; a non-null, non-String
 * argument makes the cast throw ClassCastException.
 */
package app.player2;

import app.strings.StringDecoder;

public final class ConstantFalse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
