/*
 * Encodes a StringSetHolder as the byte 1 followed by a msgpack array of its ids, the layout
 * SetReader decodes.
 */
package app.cache;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.msgpack.core.MessagePacker;

public final class SetWriter extends Lambda implements Function1 {

    public final StringSetHolder set;

    public SetWriter(StringSetHolder h) {
        super(1);
        this.set = h;
    }

    @Override
    public Object invoke(Object packerObj) {
        try {
        MessagePacker p = (MessagePacker) packerObj;

        p.packByte((byte) 1);

        StringSetHolder h = this.set;

        // write set size
        p.packArrayHeader(h.ids.size());

        // write ids
        Set<String> ids = h.ids;
        for (String s : ids) {
            p.packString(s);
        }

        return Unit.INSTANCE;
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
