/*
 * Hands each JSON array it receives to the shared ThreadTask parser, but only while the target
 * item list is still shorter than the limit. Arrays that arrive once the list has reached the
 * limit are ignored.
 */
package app.playlist2;

import java.util.ArrayList;

import org.json.JSONArray;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class BoundedArrayConsumer extends Lambda implements Function1 {
    public final ArrayList<VodItem> items;
    public final int limit;
    public final ThreadTask parser;

    public BoundedArrayConsumer(ArrayList<VodItem> arrayList, int limit, ThreadTask threadTask) {
        super(1);
        this.items = arrayList;
        this.limit = limit;
        this.parser = threadTask;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray array = (JSONArray) obj;
        StringDecoder.decode(-149819392244124L);
        // The size check runs once per array, before parsing. How many items a single array adds
        // is up to parseArray.
        if (this.items.size() < this.limit) {
            // Group and config are passed as null here, unlike in GroupArrayConsumer.
            ThreadTask.parseArray(this.parser, array, null, this.items, null);
        }
        return Unit.INSTANCE;
    }
}
