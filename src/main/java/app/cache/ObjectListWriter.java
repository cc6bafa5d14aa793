/*
 * Encodes a list for DiskCache as the spec's id byte followed by a msgpack array, handing each
 * element to the spec's writer. ObjectListReader decodes this same layout.
 */
package app.cache;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.msgpack.core.MessagePacker;

public final class ObjectListWriter extends Lambda implements Function1 {

    public final DiskCache.CacheSpec<Object> adapter;
    public final List<Object> items;

    public ObjectListWriter(DiskCache.CacheSpec<Object> spec, List<Object> objects) {
        super(1);
        this.adapter = spec;
        this.items = objects;
    }

    @Override
    public Object invoke(Object packerObj) {
        try {
        MessagePacker packer = (MessagePacker) packerObj;
        packer.packByte(this.adapter.id);
        packer.packArrayHeader(this.items.size());

        for (Object item : this.items) {
            // Each writer call must emit exactly one msgpack value, or the array header written
            // above no longer matches the content.
            this.adapter.writer.invoke(packer, item);
        }

        return Unit.INSTANCE;
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
