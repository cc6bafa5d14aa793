/*
 * Decodes the layout SetWriter produces, a leading byte followed by an array of strings. The
 * result is delivered as a new StringSetHolder through the ObjectRef, because invoke returns only
 * Unit.
 */
package app.cache;

import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import org.msgpack.core.MessageUnpacker;

public final class SetReader extends Lambda implements Function1 {

    public final Ref.ObjectRef<StringSetHolder> holder;

    public SetReader(Ref.ObjectRef<StringSetHolder> h) {
        super(1);
        this.holder = h;
    }

    @Override
    public Object invoke(Object unpackerObj) {
        try {
        MessageUnpacker unpacker = (MessageUnpacker) unpackerObj;

        // skip leading byte
        unpacker.unpackByte();

        Ref.ObjectRef<StringSetHolder> h = this.holder;

        // read count
        int count = unpacker.unpackArrayHeader();

        HashSet<String> set = new HashSet<>(count);
        if (count > 0) {
            int j = 0;
            do {
                j++;
                // Duplicate strings collapse in the HashSet, so a, a, b gives two ids. A count of
                // 0 yields an empty set rather than null.
                set.add(unpacker.unpackString());
            } while (j < count);
        }

        h.element = new StringSetHolder(set);

        return Unit.INSTANCE;
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
