package app.cache;

import app.lazy.Closeables;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.msgpack.core.MessagePacker;

/**
 * Writes an item list: an array header, then per entry two ints, a name, two shorts and four
 * nullable strings.
 */
public final class ItemListWriter extends Lambda implements Function1 {

    public final List<ItemEntry> items;

    public ItemListWriter(List<ItemEntry> list) {
        super(1);
        this.items = list;
    }

    @Override
    public Object invoke(Object packerObj) {
        MessagePacker packer = (MessagePacker) packerObj;

        packer.packArrayHeader(items.size());
        for (ItemEntry entry : items) {
            packer.packInt(entry.ownerId);
            packer.packInt(entry.slot);
            packer.packString(entry.name);
            // Flags are narrowed to short, so values outside the short range wrap around.
            packer.packShort((short) entry.flagA);
            packer.packShort((short) entry.flagB);
            Closeables.writeNullableString(packer, entry.text1);
            Closeables.writeNullableString(packer, entry.text2);
            Closeables.writeNullableString(packer, entry.text3);
            // The fourth nullable string is always written, which keeps ItemListReader2 aligned
            // when it is null.
            Closeables.writeNullableString(packer, entry.text4);
        }

        return Unit.INSTANCE;
    }
}
