package app.net;

import java.io.IOException;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder;

/**
 * Forwards an IOException to the optional callback.
 */
public final class ErrorHandler extends Lambda<Unit> implements Function1<IOException, Unit> {
    public final Function1<Exception, Unit> callback;
    public ErrorHandler(Function1<? super Exception, Unit> function1) {
        super(1);
        callback = (Function1<Exception, Unit>) function1;
    }

    @Override
    public Unit invoke(IOException iOException) {
        IOException it = iOException;
        String str = StringDecoder.decode(-165710771239324L);
        Function1<Exception, Unit> function1 = callback;
        // A null callback silently drops the error.
        if (function1 != null) {
            function1.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
