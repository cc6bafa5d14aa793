/*
 * A single shared predicate over ItemEntry values that returns false for every entry. The argument
 * is only cast, so a non-ItemEntry argument fails with ClassCastException.
 */
package app.actions;

import app.cache.ItemEntry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AlwaysFalseFilter extends Lambda implements Function1 {
    public static final AlwaysFalseFilter instance = new AlwaysFalseFilter();

    public AlwaysFalseFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ItemEntry entry = (ItemEntry) obj;
        return Boolean.FALSE;
    }

}
