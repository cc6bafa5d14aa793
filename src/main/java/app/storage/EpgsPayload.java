/*
 * Sync payload that holds a list of EpgProgram entries and writes them in the layout EpgsDecoder
 * reads back.
 */
package app.storage;

import java.util.List;

import app.epg2.EpgProgram;
import app.epg2.EpgProgramCodec;
import org.msgpack.core.MessagePacker;

public final class EpgsPayload extends SyncPayload {

    public final List<EpgProgram> items;

    public EpgsPayload(List<? extends EpgProgram> items) {
        super(PayloadType.Epgs);
        this.items = (List<EpgProgram>) items;
    }

    @Override
    public void write(MessagePacker packer) {
        try {
        // Format byte 0x02; EpgsDecoder passes whatever byte it finds here to readEntry for every
        // item.
        packer.packByte((byte) 0x02);
        packer.packArrayHeader(items.size());
        StringBuilder sb = new StringBuilder();

        // One StringBuilder is handed to every writeEntry call.
        for (EpgProgram item : items) {
            EpgProgramCodec.INSTANCE.writeEntry(packer, item, sb);
        }
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }

}
