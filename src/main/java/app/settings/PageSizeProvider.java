/*
 * Ignores its argument and always returns the integer 25 through the shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PageSizeProvider
        extends Lambda implements Function1 {
    public static final PageSizeProvider INSTANCE = new PageSizeProvider();

    public PageSizeProvider() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return 25;
    }
}
