/*
 * Sync payload of ConfigEntry items, written in the order ProfileDecoder reads them: kind, title,
 * enabled, summary, detail.
 */
package app.storage;

import java.util.List;

import org.msgpack.core.MessagePacker;
import app.settings.model.ConfigEntry;

public final class ProfilePayload extends SyncPayload {

    public final List<ConfigEntry> items;

    public ProfilePayload(List<ConfigEntry> items) {
        super(PayloadType.Profile);
        this.items = items;
    }

    @Override
    public void write(MessagePacker packer) {
        try {
        // The array header carries only the item count; ProfileDecoder loops on it to know how
        // many five-field groups follow.
        packer.packArrayHeader(items.size());

        for (ConfigEntry item : items) {
            packer.packInt(item.kind);
            packer.packString(item.title);
            packer.packBoolean(item.enabled);
            // -64 (0xC0) is written for missing text
            if (item.summary == null || item.summary.length() == 0) {
                packer.packNil();
            } else {
                packer.packString(item.summary);
            }

            if (item.detail == null || item.detail.length() == 0) {
                packer.packNil();
            } else {
                packer.packString(item.detail);
            }
        }
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }

}
