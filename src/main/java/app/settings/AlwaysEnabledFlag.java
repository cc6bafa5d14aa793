package app.settings;

import app.collections.LambdaBase;
import functions.NullaryFunction;

/**
 * A condition that always holds; invoke returns Boolean.TRUE on every call.
 */
public final class AlwaysEnabledFlag extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // The value is boxed because NullaryFunction.invoke returns Object.
        return Boolean.TRUE;
    }

    public static final AlwaysEnabledFlag INSTANCE = new AlwaysEnabledFlag();

    public AlwaysEnabledFlag() {
        super(0);
    }
}
