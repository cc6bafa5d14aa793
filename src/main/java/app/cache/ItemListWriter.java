/*
 * Serialises a list of ItemEntry objects into a msgpack array, nine fields per entry. The order
 * matches what ItemListReader2 reads back: item id, provider id, title, season and episode as
 * shorts, then four nullable strings.
 */
package app.cache;

import app.lazy.Closeables;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.msgpack.core.MessagePacker;

public final class ItemListWriter extends Lambda implements Function1 {

    public final List<ItemEntry> items;

    public ItemListWriter(List<ItemEntry> list) {
        super(1);
        this.items = list;
    }

    @Override
    public Object invoke(Object packerObj) {
        try {
        MessagePacker packer = (MessagePacker) packerObj;

        // The header count is taken before the loop, so the list must keep its size while being
        // written, or the array length and the element count disagree.
        packer.packArrayHeader(items.size());
        for (ItemEntry entry : items) {
            packer.packInt(entry.itemId);
            packer.packInt(entry.providerId);
            packer.packString(entry.title);
            // The cast keeps only the low 16 bits; for example, a season of 70000 is written as
            // 4464.
            packer.packShort((short) entry.season);
            packer.packShort((short) entry.episode);
            Closeables.writeNullableString(packer, entry.subtitle);
            Closeables.writeNullableString(packer, entry.description);
            Closeables.writeNullableString(packer, entry.imageUrl);
            Closeables.writeNullableString(packer, entry.iconUrl);
        }

        return Unit.INSTANCE;
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
