/*
 * Ignores its argument and always returns the fixed integer 56; EpgSettings passes it to the
 * channel mapping item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EpgConstant56 extends Lambda implements Function1 {
    public static final EpgConstant56 INSTANCE = new EpgConstant56();

    @Override
    public Object invoke(Object o1) {
        return 56;
    }

    public EpgConstant56() {
        super(1);
    }
}
