/*
 * Reader for PayloadType.Watched. After two leading bytes it reads an array of watched items, each
 * with a name, status, time, position, count and an EpgProgram decoded with the second byte as its
 * format.
 */
package app.storage;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import app.epg2.EpgProgramCodec;
import kotlin.jvm.functions.Function2;
import org.msgpack.core.MessageUnpacker;

public final class WatchedDecoder extends Lambda implements Function2 {

    public static final WatchedDecoder INSTANCE = new WatchedDecoder();

    public WatchedDecoder() {
        super(2);
    }

    public Object invoke(final Object source, Object tag) {
        try {
        MessageUnpacker unpacker = (MessageUnpacker)source;
        // the leading byte is read and not used
        unpacker.unpackByte();
        // WatchedPayload writes 2 here, and that byte is passed to readEntry for every program.
        byte format = unpacker.unpackByte();
        int size = unpacker.unpackArrayHeader();
        ArrayList list = new ArrayList();
        // The do-while runs only behind this check, so a zero count yields an empty list.
        if(size > 0) {
            int i = 0;
            do {
                ++i;
                String name = unpacker.unpackString();
                byte status = unpacker.unpackByte();
                // Time is stored in whole seconds and widened to milliseconds, so 90 becomes
                // 90000; multiplying by 1000L keeps the result in long range.
                long ts = unpacker.unpackInt() * 1000L;
                short pos = unpacker.unpackShort();
                int watchCount = unpacker.unpackInt();
                EpgProgram program = EpgProgramCodec.INSTANCE.readEntry(unpacker, format);
                list.add(new WatchedPayload.WatchedItem(name, status, ts, pos, watchCount, program));
            } while(i < size);
        }

        return new WatchedPayload(list);
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
