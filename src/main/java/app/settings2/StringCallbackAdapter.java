/*
 * Wraps a string callback declared with a wildcard type as a plain Function1 of String, and
 * forwards each value to it unchanged, including null.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAdapter extends Lambda<Unit> implements Function1<String, Unit> {
    private final Function1<String, Unit> callback;
    @SuppressWarnings("unchecked")
    public StringCallbackAdapter(Function1<? super String, Unit> callback) {
        super(1);
        // The unchecked cast holds because a function accepting any supertype of String also
        // accepts a String.
        this.callback = (Function1<String, Unit>) callback;
    }
    @Override
    public final Unit invoke(String it) {
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
