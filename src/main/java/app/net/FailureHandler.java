package app.net;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder;

/**
 * A failed request still runs onFailure, the same path as an unsuccessful reply.
 */
public final class FailureHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Function0<Unit> onFailure;
    public FailureHandler(Function0<Unit> function0) {
        super(1);
        this.onFailure = function0;
    }

    @Override
    public Unit invoke(Exception exc) {
        Exception it = exc;
        String str = StringDecoder.decode(-166943426853276L);
        Function0<Unit> function0 = this.onFailure;
        function0.invoke();
        return Unit.INSTANCE;
    }
}
