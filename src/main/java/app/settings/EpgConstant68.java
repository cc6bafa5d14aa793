/*
 * Ignores its argument and always returns the fixed integer 68; EpgSettings passes it to the
 * update frequency item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EpgConstant68 extends Lambda implements Function1 {
    public static final EpgConstant68 INSTANCE = new EpgConstant68();

    @Override
    public Object invoke(Object o1) {
        return 68;
    }

    public EpgConstant68() {
        super(1);
    }
}
