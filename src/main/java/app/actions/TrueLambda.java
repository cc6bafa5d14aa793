/*
 * A Function1 that casts its argument to String and always returns Boolean.TRUE. postPrompt uses
 * it as the filter when flag bit 4 is set.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class TrueLambda extends Lambda implements Function1 {
    public static final TrueLambda INSTANCE = new TrueLambda();

    public TrueLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String value = (String) obj;
        StringDecoder.decode(-200895143328156L);
        return Boolean.TRUE;
    }
}
