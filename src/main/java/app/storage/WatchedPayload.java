/*
 * Sync payload of watched items, written in the layout WatchedDecoder reads. WatchedItem holds one
 * record, with the time in milliseconds and the position as an int.
 */
package app.storage;

import java.util.List;

import app.epg2.EpgProgram;
import app.epg2.EpgProgramCodec;
import org.msgpack.core.MessagePacker;

public final class WatchedPayload extends SyncPayload {

    public final List<WatchedItem> items;

    public WatchedPayload(List<WatchedItem> items) {
        super(PayloadType.Watched);
        this.items = items;
    }

    @Override
    public void write(MessagePacker packer) {
        try {
        packer.packByte((byte) 1);
        // WatchedDecoder skips the first byte, 1; the second byte, 2, is its program format.
        packer.packByte((byte) 2);
        packer.packArrayHeader(items.size());

        for (WatchedItem item : items) {
            packer.packString(item.name);
            packer.packByte(item.status);
            // Milliseconds are cut to whole seconds, so 90500 is stored as 90 and reads back as
            // 90000.
            packer.packInt((int) (item.timestamp / 1000));
            // Position is narrowed to short before the clamp to 0: 300 stays 300, -5 becomes 0,
            // and 40000 wraps to -25536 and is stored as 0.
            packer.packShort((short) Math.max(0, (short) item.position));
            packer.packInt(item.count);
            // Each item gets its own StringBuilder.
            EpgProgramCodec.INSTANCE.writeEntry(packer, item.data, new StringBuilder());
        }
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }

    public static final class WatchedItem {

        public final String name;
        public final byte status;
        public final long timestamp;
        public final int position;
        public final int count;
        public final EpgProgram data;
        /**
         * The provider the item was watched from; neither the stored form nor the recorder keeps
         * one, so it stays 0 and StreamReporter's provider lookup is skipped.
         */
        public int providerId;

        public WatchedItem(String name, byte status, long ts, int pos, int acc, EpgProgram data) {
            this.name = name;
            this.status = status;
            this.timestamp = ts;
            this.position = pos;
            this.count = acc;
            this.data = data;
        }
    }

}
