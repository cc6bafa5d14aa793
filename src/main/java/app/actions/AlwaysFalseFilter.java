package app.actions;

import app.cache.ItemEntry;
import app.collections.LambdaBase;
import functions.Function1;

/**
 * A filter that rejects every entry. The cast makes any non-ItemEntry argument fail.
 */
public final class AlwaysFalseFilter extends LambdaBase implements Function1 {
    public static final AlwaysFalseFilter instance = new AlwaysFalseFilter();

    public AlwaysFalseFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ItemEntry entry = (ItemEntry) obj;
        // The result never depends on the entry.
        return Boolean.FALSE;
    }

}
