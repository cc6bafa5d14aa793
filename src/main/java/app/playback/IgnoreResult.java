/*
 * Accepts a ProviderTag, does nothing with it and returns Unit; null passes the cast, and another
 * type throws ClassCastException.
 */
package app.playback;

import app.model.ProviderTag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResult extends Lambda implements Function1 {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    public IgnoreResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        ProviderTag providerTag = (ProviderTag) p0;
        return Unit.INSTANCE;
    }
}
