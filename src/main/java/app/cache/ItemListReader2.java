/*
 * Reads a msgpack array of item records and appends one ItemEntry per record to the list given at
 * construction, which serves as the output. Each record follows the field order ItemListWriter
 * produces: two ints, a string, two shorts, then four nullable strings. The first three nullable
 * strings use Closeables.readNullableString, and the last one is handled inline.
 */
package app.cache;

import app.lazy.Closeables;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.msgpack.core.MessageFormat;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.ValueType;

public final class ItemListReader2 extends Lambda implements Function1 {

    public final ArrayList<ItemEntry> items;

    public ItemListReader2(ArrayList<ItemEntry> list) {
        super(1);
        this.items = list;
    }

    @Override
    public Object invoke(Object unpackerObj) {
        try {
        MessageUnpacker unpacker = (MessageUnpacker) unpackerObj;

        int count = unpacker.unpackArrayHeader();
        ArrayList<ItemEntry> target = this.items;

        // Entries are appended, not replaced, so items already in the list stay ahead of the new
        // ones. A count of 0 leaves the list untouched.
        for (int i = 0; i < count; i++) {
            int ownerId = unpacker.unpackInt();
            int slot = unpacker.unpackInt();
            String text1 = unpacker.unpackString();
            short flagA = unpacker.unpackShort();
            short flagB = unpacker.unpackShort();
            String text2 = Closeables.readNullableString(unpacker);
            String text3 = Closeables.readNullableString(unpacker);
            String text4 = Closeables.readNullableString(unpacker);
            String text5 = null;

            // the last value is read when it is a string, and a nil is consumed
            if (unpacker.getNextFormat() != MessageFormat.NIL) {
                ValueType vt = unpacker.getNextFormat().getValueType();
                if (vt == ValueType.STRING) {
                    text5 = unpacker.unpackString();
                }
            } else {
                unpacker.unpackNil();
            }

            ItemEntry entry = new ItemEntry(ownerId, slot, text1, flagA, flagB, text2, text3, text4, text5);
            target.add(entry);
        }

        return Unit.INSTANCE;
        } catch (java.io.IOException e) {
            // Function1.invoke declares no checked exceptions, so an IOException from the unpacker
            // cannot be rethrown as is and goes through sneakyThrow instead.
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
