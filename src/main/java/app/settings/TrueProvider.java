package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Returns true whatever argument it receives.
 */
public final class TrueProvider
        extends Lambda implements Function1 {
    public static final TrueProvider INSTANCE = new TrueProvider();

    public TrueProvider() {
        super(1);
    }

    public final Object invoke(Object it) {
        return Boolean.TRUE;
    }
}
