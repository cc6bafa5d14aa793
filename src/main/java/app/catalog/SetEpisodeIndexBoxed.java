/*
 * Works like SetEpisodeIndex but with a boxed index: CatMeta.order becomes value + 1, so value
 * must not be null, because the addition unboxes it.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetEpisodeIndexBoxed extends Lambda implements Function1 {
    public final Integer value;

    @Override
    public Object invoke(Object p) {
        ((CatMeta) p).order = this.value + 1;
        return Unit.INSTANCE;
    }

    public SetEpisodeIndexBoxed(Integer value) {
        super(1);
        this.value = value;
    }
}
