/*
 * Writes a one-based order into CatMeta: a zero-based index of 0 becomes order 1, and 4 becomes 5.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetEpisodeIndex extends Lambda implements Function1 {
    public final int value;

    @Override
    public Object invoke(Object p) {
        ((CatMeta) p).order = this.value + 1;
        return Unit.INSTANCE;
    }

    public SetEpisodeIndex(int value) {
        super(1);
        this.value = value;
    }
}
