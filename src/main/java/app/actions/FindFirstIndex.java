/*
 * Returns the position, in the linked set's iteration order, of the first VOD item for which
 * StreamReporter finds no entry id, stopping at that item.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.lazy.Arrays2;
import app.media.parse.VodItem;
import kotlin.collections.IndexedValue;

import app.catalog.StreamReporter;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class FindFirstIndex extends Lambda implements Function0 {

    public final LinkedHashSet<VodItem> $items;

    // index of the first item without an entry id, or -1
    @Override
    public Object invoke() {
        Iterator it = $items.iterator();
        // Stays -1 when the set is empty or every item has an id; for example, ids for the first
        // two items but not the third give 2.
        int i = -1;
        int i2 = 0;
        while (true) {
            if (it.hasNext()) {
                int i3 = i2 + 1;
                // Guards against the counter wrapping negative past Integer.MAX_VALUE.
                if (i2 < 0) {
                    Arrays2.throwIndexOverflow();
                    throw null;
                }
                IndexedValue indexedValue = new IndexedValue(i2, it.next());
                // Mask 2 leaves the second argument, given as null, to its declared default.
                if (StreamReporter.findEntryId$default(StreamReporter.instance, (VodItem) indexedValue.getValue(), null, 2) == null) {
                    i = indexedValue.getIndex();
                    break;
                }
                i2 = i3;
            } else {
                break;
            }
        }
        return Integer.valueOf(i);
    }

    public FindFirstIndex(LinkedHashSet<VodItem> linkedHashSet) {
        super(0);
        this.$items = linkedHashSet;
    }
}
