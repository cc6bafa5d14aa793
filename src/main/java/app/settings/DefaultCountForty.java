/*
 * Ignores its one argument and always returns the integer 40. Callers share the single INSTANCE
 * object.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DefaultCountForty
        extends Lambda implements Function1 {
    public static final DefaultCountForty INSTANCE = new DefaultCountForty();

    public DefaultCountForty() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return 40;
    }
}
