/*
 * Predicate that negates the expiresSoon field of its ServiceSetupState argument; any other
 * argument type fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotDisabledCheck3 extends Lambda implements Function1 {
    public static final NotDisabledCheck3 INSTANCE = new NotDisabledCheck3();

    @Override
    public Object invoke(Object o) {
        return !((ServiceSetupState) o).expiresSoon;
    }

    public NotDisabledCheck3() {
        super(1);
    }
}
