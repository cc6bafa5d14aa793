/*
 * Serialises a list of RecordEntry objects: a leading byte 1, then an array in which each record
 * is a title, a nullable icon URL, a provider id and a nested array of id strings.
 */
package app.cache;

import app.lazy.Closeables;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.msgpack.core.MessagePacker;

public final class RecordListWriter extends Lambda implements Function1 {

    public final List<RecordEntry> records;

    public RecordListWriter(List<RecordEntry> entryList) {
        super(1);
        this.records = entryList;
    }

    @Override
    public Object invoke(Object packerObj) {
        try {
        MessagePacker packer = (MessagePacker) packerObj;

        // This byte comes before the array header, so a reader must consume it first, as SetReader
        // does for the matching set layout.
        packer.packByte((byte) 1);

        // records array
        packer.packArrayHeader(records.size());

        for (RecordEntry entry : records) {
            packer.packString(entry.title);
            Closeables.writeNullableString(packer, entry.iconUrl);
            packer.packInt(entry.providerId);
            packer.packArrayHeader(entry.itemIds.size());
            for (String tag : entry.itemIds) {
                packer.packString(tag);
            }
        }

        return Unit.INSTANCE;
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
