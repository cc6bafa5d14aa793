package app.actions;

import app.collections.LambdaBase;
import core.UnitValue;
import functions.Func1;
import app.strings.StringDecoder;

/**
 * Handler that does nothing and returns Unit. It is the default used by postPrompt when flag bit 8
 * is set.
 */
public final class UnitLambda extends LambdaBase implements Func1 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String value = (String) obj;
        StringDecoder.decode(-200908028230044L);
        return UnitValue.INSTANCE;
    }
}
