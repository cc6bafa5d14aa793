/*
 * Zero-argument Kotlin function whose invoke always returns Boolean.TRUE, exposed through the
 * shared INSTANCE so callers need not allocate one.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AlwaysEnabledFlag extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public static final AlwaysEnabledFlag INSTANCE = new AlwaysEnabledFlag();

    public AlwaysEnabledFlag() {
        super(0);
    }
}
