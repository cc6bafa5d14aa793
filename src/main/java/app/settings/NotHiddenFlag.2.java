/*
 * A predicate on a ServiceSetupState that returns Boolean true only when expiresSoon is false; an
 * argument of any other type fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHiddenFlag extends Lambda implements Function1 {
    public static final NotHiddenFlag INSTANCE = new NotHiddenFlag();

    public NotHiddenFlag() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(!((ServiceSetupState) it).expiresSoon);
    }
}
