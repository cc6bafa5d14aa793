/*
 * Packs one Channel as a fixed sequence of strings, integers and a string map, in the order
 * ProgramReader reads them back. Nullable strings go through Closeables.writeString, while key and
 * number use packString directly.
 */
package app.cache;

import java.util.Map;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.lazy.Closeables;
import org.msgpack.core.MessagePacker;

public final class ProgramWriter extends Lambda<Unit> implements Function2<MessagePacker, Channel, Unit> {
   public static final ProgramWriter INSTANCE = new ProgramWriter();

   public ProgramWriter() {
      super(2);
   }

   @Override
   public Unit invoke(MessagePacker packer, Channel channel) {
       try {
      packer.packString(channel.key);
      packer.packString(channel.number);
      Closeables.writeString(packer, channel.group);
      Closeables.writeString(packer, channel.getName());
      Closeables.writeString(packer, channel.imageUrl);
      Category category = channel.category;
      String categoryId;
      // A channel with no category writes null in the category slot.
      if (category != null) {
         categoryId = category.id;
      } else {
         categoryId = null;
      }

      Closeables.writeString(packer, categoryId);
      Closeables.writeString(packer, channel.epgId);
      Closeables.writeString(packer, channel.tvgName);
      packer.packInt(channel.position);
      Long expiration = channel.durationMillis;
      long value;
      // A null durationMillis is written as 0, which ProgramReader turns back into null, so a
      // stored duration of 0 also reads back as null.
      if (expiration == null) {
         value = 0L;
      } else {
         value = expiration;
      }

      // Writes the value in the smallest MessagePack integer format.
      packer.packLong(value);

      packer.packLong(channel.createdAt);
      packer.packLong(channel.startTime);
      packer.packLong(channel.endTime);
      // The header count is taken from extras.size(), and the reader's loop expects exactly that
      // many key/value string pairs after it.
      packer.packMapHeader(channel.extras.size());
      for (Map.Entry<String, String> entry : channel.extras.entrySet()) {
         String key = entry.getKey();
         String extraValue = entry.getValue();
         packer.packString(key);
         packer.packString(extraValue);
      }

      return Unit.INSTANCE;
       } catch (java.io.IOException e) {
           throw app.lazy.CompareStrings.sneakyThrow(e);
       }
   }
}
