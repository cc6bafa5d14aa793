/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes the singleton INSTANCE to Closeables.lazy for timeoutKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class TimeoutKeyProvider extends Lambda implements Function0 {

    public static final TimeoutKeyProvider INSTANCE = new TimeoutKeyProvider();

    public TimeoutKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242238498519452L);
    }
}
