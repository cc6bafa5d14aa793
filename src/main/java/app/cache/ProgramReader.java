/*
 * Rebuilds one Channel from the fields ProgramWriter packs, reading them in exactly the same
 * order. A change on one side must be mirrored on the other, or every later field is misread. The
 * Byte argument is ignored. Categories are resolved through the shared ProgramSpec.channels map,
 * which gains a new entry for each unseen name.
 */
package app.cache;

import java.util.Map;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import app.lazy.Closeables;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

public final class ProgramReader extends Lambda<Channel> implements Function2<MessageUnpacker, Byte, Channel> {
   public static final ProgramReader INSTANCE = new ProgramReader();

   public ProgramReader() {
      super(2);
   }

   @Override
   public Channel invoke(MessageUnpacker unpacker, Byte version) {
       try {
      Map<String, Category> categories = DiskCache.ProgramSpec.channels;
      Channel channel = new Channel();
      // The first two strings both go to setKey, and the second is also stored as number.
      String keyPart = unpacker.unpackString();
      String number = unpacker.unpackString();
      channel.setKey(keyPart, number);
      channel.number = number;
      channel.group = Closeables.readString(unpacker);
      channel.setName(Closeables.readString(unpacker));
      channel.imageUrl = Closeables.readString(unpacker);
      String categoryName = Closeables.readString(unpacker);
      // Channels stored without a category all end up in one shared "?" category.
      if (categoryName == null) {
         categoryName = "?";
      }

      Category category = categories.get(categoryName);
      if (category == null) {
         // A new category gets the name as both of its string arguments and is cached for later
         // channels.
         category = new Category(null, categoryName, categoryName, 1);
         categories.put(categoryName, category);
      }

      channel.category = category;
      channel.epgId = Closeables.readString(unpacker);
      channel.tvgName = Closeables.readString(unpacker);
      channel.position = unpacker.unpackInt();

      // Decodes a MessagePack integer of any width from its format byte.
      long expiration = unpacker.unpackLong();

      // Zero is stored when there is no expiration.
      channel.durationMillis = expiration != 0L ? Long.valueOf(expiration) : null;
      channel.createdAt = unpacker.unpackLong();
      channel.startTime = unpacker.unpackLong();
      channel.endTime = unpacker.unpackLong();
      // A header of 0 skips the loop; for a header of 2 the do-while reads exactly two key/value
      // pairs.
      int extraCount = unpacker.unpackMapHeader();
      if (extraCount > 0) {
         int index = 0;

         do {
            ++index;
            channel.setExtra(unpacker.unpackString(), unpacker.unpackString());
         } while (index < extraCount);
      }

      return channel;
       } catch (java.io.IOException e) {
           throw app.lazy.CompareStrings.sneakyThrow(e);
       }
   }
}
