/*
 * Reader registered for PayloadType.Epgs: it reads a format byte and then a msgpack array header,
 * decodes that many EpgProgram entries with EpgProgramCodec using that format, and returns them as
 * an EpgsPayload.
 */
package app.storage;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import app.epg2.EpgProgramCodec;
import kotlin.jvm.functions.Function2;
import org.msgpack.core.MessageUnpacker;

public final class EpgsDecoder extends Lambda implements Function2 {

    public static final EpgsDecoder INSTANCE = new EpgsDecoder();

    public EpgsDecoder() {
        super(2);
    }

    public Object invoke(final Object source, Object tag) {
        try {
        MessageUnpacker unpacker = (MessageUnpacker)source;
        byte format = unpacker.unpackByte();
        int size = unpacker.unpackArrayHeader();
        ArrayList list = new ArrayList();
        // A zero-length array gives an empty payload.
        if(size > 0) {
            for(int i = 0; i < size; ++i) {
                EpgProgram program = EpgProgramCodec.INSTANCE.readEntry(unpacker, format);
                list.add(program);
            }
        }

        return new EpgsPayload(list);
        } catch (java.io.IOException e) {
            // An IOException from the unpacker is rethrown through sneakyThrow, since invoke
            // cannot declare checked exceptions.
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }

}
