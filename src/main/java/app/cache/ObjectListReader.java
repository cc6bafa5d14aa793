/*
 * Decodes the layout ObjectListWriter produces: a type byte, then an array whose elements are each
 * read by the spec's reader. The built list is handed back through the Kotlin ObjectRef holder,
 * because invoke itself returns only Unit.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import org.msgpack.core.MessageUnpacker;

public final class ObjectListReader extends Lambda implements Function1 {

    public final Ref.ObjectRef<List<Object>> holder;
    public final DiskCache.CacheSpec<Object> elementAdapter;

    public ObjectListReader(Ref.ObjectRef<List<Object>> holder, DiskCache.CacheSpec<Object> elementAdapter) {
        super(1);
        this.holder = holder;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public Object invoke(Object unpackerObj) {
        try {
        MessageUnpacker unpacker = (MessageUnpacker) unpackerObj;

        // The type byte taken from the stream, not the spec's own id, is passed to every reader
        // call.
        byte typeId = unpacker.unpackByte();
        int count = unpacker.unpackArrayHeader();

        holder.element = new ArrayList<>(count);

        if (count > 0) {
            int i = 0;
            do {
                i++;
                Object value = elementAdapter.reader.invoke(unpacker, typeId);
                // Values for which the predicate returns true are dropped, so the list can end up
                // shorter than count; for example, count 5 with two rejected values yields 3
                // entries.
                Boolean skip = elementAdapter.predicate.invoke(value);
                if (!skip.booleanValue()) {
                    holder.element.add(value);
                }
            } while (i < count);
        }

        return Unit.INSTANCE;
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
