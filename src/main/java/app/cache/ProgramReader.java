package app.cache;

import java.util.Map;

import app.channel.Category;
import app.channel.Channel;
import app.collections.LambdaBase;
import app.functions.Function2;
import app.lazy.Closeables;
import app.msgpack.MsgpackCodec;
import app.msgpack.MsgpackUnpacker;

/**
 * Reads one channel in the field order used by ProgramWriter; the order of reads must match it
 * exactly.
 */
public final class ProgramReader extends LambdaBase implements Function2<MsgpackUnpacker, Byte, Channel> {
   public static final ProgramReader INSTANCE = new ProgramReader();

   public ProgramReader() {
      super(2);
   }

   @Override
   public Channel invoke(MsgpackUnpacker unpacker, Byte version) {
      Map<String, Category> categories = DiskCache.ProgramSpec.channels;
      Channel channel = new Channel();
      String keyPart = unpacker.readString();
      String number = unpacker.readString();
      // The key part and number are read as two strings, but the writer stores the full key as the
      // first string.
      channel.setKey(keyPart, number);
      channel.number = number;
      channel.group = Closeables.readString(unpacker);
      channel.setName(Closeables.readString(unpacker));
      channel.logoUrl = Closeables.readString(unpacker);
      String categoryName = Closeables.readString(unpacker);
      if (categoryName == null) {
         // A missing category falls under the "?" name so that every channel gets a category.
         categoryName = "?";
      }

      Category category = categories.get(categoryName);
      if (category == null) {
         // An unknown name creates a category whose second and third arguments are both that name,
         // and it is cached for later reads.
         category = new Category((String) null, categoryName, categoryName, 1);
         categories.put(categoryName, category);
      }

      channel.category = category;
      channel.epgId = Closeables.readString(unpacker);
      channel.iconName = Closeables.readString(unpacker);
      channel.position = unpacker.readInt();

      // Decodes a MessagePack integer of any width from its format byte.
      int format = unpacker.readInt8();
      long expiration;
      if (MsgpackCodec.MsgpackTypes.isFixInt((byte) format)) {
         expiration = format;
      } else if (format == -52) {
         expiration = unpacker.readInt8() & 0xff;
      } else if (format == -51) {
         expiration = unpacker.readUInt16() & 0xffff;
      } else if (format == -50) {
         int value = unpacker.readInt32();
         if (value < 0) {
            // A uint32 with the top bit set is read back as a positive long, for example -1
            // becomes 4294967295.
            expiration = (value & Integer.MAX_VALUE) + 2147483648L;
         } else {
            expiration = value;
         }
      } else if (format == -49) {
         expiration = unpacker.readInt64();
         if (expiration < 0L) {
            // Values above Long.MAX_VALUE cannot be represented and are rejected.
            throw MsgpackUnpacker.unsignedOverflow(expiration);
         }
      } else if (format == -48) {
         expiration = unpacker.readInt8();
      } else if (format == -47) {
         expiration = unpacker.readUInt16();
      } else if (format == -46) {
         expiration = unpacker.readInt32();
      } else if (format == -45) {
         expiration = unpacker.readInt64();
      } else {
         throw MsgpackUnpacker.invalidType("Integer", (byte) format);
      }

      // Zero is stored when there is no expiration.
      channel.expiration = expiration != 0L ? Long.valueOf(expiration) : null;
      channel.createdAt = unpacker.readLong();
      channel.startTime = unpacker.readLong();
      channel.endTime = unpacker.readLong();
      // Each extra is a key string followed by a value string.
      int extraCount = unpacker.readMapSize();
      if (extraCount > 0) {
         int index = 0;

         do {
            ++index;
            channel.setExtra(unpacker.readString(), unpacker.readString());
         } while (index < extraCount);
      }

      return channel;
   }
}
