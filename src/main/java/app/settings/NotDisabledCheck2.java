/*
 * Returns the negation of the ServiceSetupState argument's expiresSoon flag, giving true only when
 * the state does not expire soon.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotDisabledCheck2 extends Lambda implements Function1 {
    public static final NotDisabledCheck2 INSTANCE = new NotDisabledCheck2();

    @Override
    public Object invoke(Object o) {
        return !((ServiceSetupState) o).expiresSoon;
    }

    public NotDisabledCheck2() {
        super(1);
    }
}
