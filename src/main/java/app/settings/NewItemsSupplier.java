/*
 * On each call, hands out only the filter's tags that are new since the previous call. The IntRef
 * is shared with the caller and holds how many tags have already been handed out.
 */
package app.settings;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import app.epg.ContentFilter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NewItemsSupplier
        extends Lambda implements Function0 {
    public final ContentFilter source;
    public final IntRef state;

    public NewItemsSupplier(ContentFilter contentFilter, IntRef counter) {
        super(0);
        this.source = contentFilter;
        this.state = counter;
    }

    // Returns the tags added since the last call, or null when there are none.
    public final Object invoke() {
        // The tags are copied first, so the size check and the slice both come from one snapshot.
        ArrayList arrayList = new ArrayList(this.source.tags);
        int previousSize = this.state.element;
        Object obj = null;
        int size = arrayList.size();
        int seenSize = this.state.element;
        // Example: with state 3 and 5 tags, the state becomes 5 and the last 2 tags are returned.
        // If the list shrank or kept its size, the state is left as it was.
        if (size - previousSize >= 1) {
            this.state.element = arrayList.size();
            obj = CollectionsKt.takeLast(arrayList, size - seenSize);
        }
        return obj;
    }
}
