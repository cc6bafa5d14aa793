/*
 * Decodes a MessagePack stream of records and appends each one as a RecordEntry to the list passed
 * to the constructor, so the caller reads the results from that same list after invoking it. The
 * layout it consumes is one leading byte, an array header, and then, for each record, a string, a
 * nullable string, an int and an array of strings.
 */
package app.cache;

import java.util.ArrayList;

import app.lazy.Closeables;
import org.msgpack.core.MessageUnpacker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Reads a list of record entries from the unpacker into the given list */
public final class ItemListReader extends Lambda implements Function1 {
    public final ArrayList<RecordEntry> entries;

    public ItemListReader(ArrayList<RecordEntry> entries) {
        super(1);
        this.entries = entries;
    }

    @Override
    public Object invoke(Object unpacker) {
        try {
        final MessageUnpacker mp = (MessageUnpacker) unpacker;
        // The leading byte is read only to move past it; its value is neither checked nor kept.
        mp.unpackByte();

        final int provCount = mp.unpackArrayHeader();
        // Each do-while runs only after its count is checked, so a header of zero records or zero
        // items reads nothing further for that level.
        if (provCount > 0) {
            int i = 0;
            do {
                int idx = i + 1;
                i = idx;
                ArrayList<RecordEntry> entries = this.entries;
                String url = mp.unpackString();
                // The nullable string is read through Closeables.readNullableString, so a nil in
                // this position is accepted where unpackString would not be.
                String extra = Closeables.readNullableString(mp);
                int value = mp.unpackInt();

                // Read items
                final int itemCount = mp.unpackArrayHeader();
                ArrayList<String> items = new ArrayList<String>();
                if (itemCount > 0) {
                    int j = 0;
                    do {
                        int jdx = j + 1;
                        j = jdx;
                        items.add(mp.unpackString());
                    } while (j < itemCount);
                }
                // Constructor order differs from stream order: the item list goes second, ahead of
                // the nullable string and the int that came before it in the stream.
                entries.add(new RecordEntry(url, items, extra, value));
            } while (i < provCount);
        }
        return Unit.INSTANCE;
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
