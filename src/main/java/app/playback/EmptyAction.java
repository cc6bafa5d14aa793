package app.playback;

import app.collections.LambdaBase;
import app.functions.Function0;

/**
 * Reports whether bit 2 of CategoryHolder.flags is set.
 */
public final class EmptyAction extends LambdaBase implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    @Override // app.functions.Function0
    public Object invoke() {
        return Boolean.valueOf((CategoryHolder.flags & 2) == 2);
    }

    public EmptyAction() {
        super(0);
    }
}
