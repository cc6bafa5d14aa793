/*
 * A Function1 that casts its argument to String and returns Unit without doing anything else.
 * postPrompt uses it as the result handler when flag bit 8 is set.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class UnitLambda extends Lambda implements Function1 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String value = (String) obj;
        StringDecoder.decode(-200908028230044L);
        return Unit.INSTANCE;
    }
}
