/*
 * Base of the sync payloads. Each subclass writes itself with write, and PayloadType pairs a short
 * code with the reader that turns a MessageUnpacker back into a payload.
 */
package app.storage;

import kotlin.jvm.functions.Function2;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;

public abstract class SyncPayload {

    public final PayloadType type;
    public SyncPayload(PayloadType type) {
        this.type = type;
    }

    public abstract void write(MessagePacker packer);

    /**
     * Each reader must consume exactly what the matching write produces; None has no payload
     * class, and its reader returns null.
     */
    public enum PayloadType  {

        None((short)0, NoneDecoder.INSTANCE),
        Epgs((short)1, EpgsDecoder.INSTANCE),
        Watched((short)2, WatchedDecoder.INSTANCE),
        Profile((short)3, ProfileDecoder.INSTANCE);

        public final short code;
        public final Function2<MessageUnpacker, Byte, SyncPayload> reader;

        PayloadType(short code, Function2<? super MessageUnpacker, ? super Byte, ? extends SyncPayload> reader) {
            this.code = code;
            this.reader = (Function2<MessageUnpacker, Byte, SyncPayload>) reader;
        }

    }

}
