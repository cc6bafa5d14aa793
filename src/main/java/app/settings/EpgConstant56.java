package app.settings;

import app.collections.Lambda;
import za.Function1;

/**
 * Constant 56 passed as an item field for the mapping entry.
 */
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
