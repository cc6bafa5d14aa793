package app.settings;

import java.util.ArrayList;

import app.collections.i_2;
import app.collections.r_2;
import app.epg.ContentFilter;
import pa.l_2;
import za.a_2;

/**
 * Hands out only the tags added to the source since the previous call, tracking the count seen in
 * the shared counter.
 */
public final class NewItemsSupplier
        extends i_2 implements a_2 {
    public final ContentFilter source;
    public final r_2 state;

    public NewItemsSupplier(ContentFilter contentFilter, r_2 counter) {
        super(0);
        this.source = contentFilter;
        this.state = counter;
    }

    // Returns the tags added since the last call, or null when there are none.
    public final Object invoke() {
        // Works on a copy, so later changes to the source do not affect this call.
        ArrayList arrayList = new ArrayList(this.source.tags);
        int previousSize = this.state.d;
        Object obj = null;
        int size = arrayList.size();
        int seenSize = this.state.d;
        // A list that shrank or did not change returns null and leaves the counter as it is.
        if (size - previousSize >= 1) {
            this.state.d = arrayList.size();
            // For example, with 3 seen and 5 present, the last 2 tags are returned and the counter
            // becomes 5.
            obj = l_2.N(arrayList, size - seenSize);
        }
        return obj;
    }
}
