package app.cache;

import java.util.Map;

import app.channel.Category;
import app.channel.Channel;
import app.collections.LambdaBase;
import app.functions.Function2;
import app.lang.Unit;
import app.lazy.Closeables;
import app.msgpack.MsgpackPacker;

/**
 * Writes one channel; the field order must stay in step with ProgramReader.
 */
public final class ProgramWriter extends LambdaBase implements Function2<MsgpackPacker, Channel, Unit> {
   public static final ProgramWriter INSTANCE = new ProgramWriter();

   public ProgramWriter() {
      super(2);
   }

   @Override
   public Unit invoke(MsgpackPacker packer, Channel channel) {
      packer.writeString(channel.key);
      packer.writeString(channel.number);
      Closeables.writeString(packer, channel.group);
      Closeables.writeString(packer, channel.name);
      Closeables.writeString(packer, channel.logoUrl);
      Category category = channel.category;
      String categoryId;
      if (category != null) {
         categoryId = category.id;
      } else {
         categoryId = null;
      }

      // The category id is written here, but the reader looks categories up by name.
      Closeables.writeString(packer, categoryId);
      Closeables.writeString(packer, channel.epgId);
      Closeables.writeString(packer, channel.iconName);
      packer.writeInt(channel.position);
      Long expiration = channel.expiration;
      long value;
      if (expiration == null) {
         // Null expiration is stored as 0, which the reader maps back to null.
         value = 0L;
      } else {
         value = expiration;
      }

      // Writes the value in the smallest MessagePack integer format.
      if (value < -32L) {
         if (value < -32768L) {
            if (value < -2147483648L) {
               packer.writeUInt64((byte) -45, value);
            } else {
               packer.writeUInt32((byte) -46, (int) value);
            }
         } else if (value < -128L) {
            packer.writeUInt16((byte) -47, (short) ((int) value));
         } else {
            packer.writeUInt8((byte) -48, (byte) ((int) value));
         }
      } else if (value < 128L) {
         packer.writePositiveFixInt((byte) ((int) value));
      } else if (value < 65536L) {
         if (value < 256L) {
            packer.writeUInt8((byte) -52, (byte) ((int) value));
         } else {
            packer.writeUInt16((byte) -51, (short) ((int) value));
         }
      } else if (value < 4294967296L) {
         packer.writeUInt32((byte) -50, (int) value);
      } else {
         packer.writeUInt64((byte) -49, value);
      }

      packer.writeLong(channel.createdAt);
      packer.writeLong(channel.startTime);
      packer.writeLong(channel.endTime);
      packer.writeMapSize(channel.extras.size());
      for (Map.Entry<String, String> entry : channel.extras.entrySet()) {
         String key = entry.getKey();
         String extraValue = entry.getValue();
         packer.writeString(key);
         packer.writeString(extraValue);
      }

      return Unit.INSTANCE;
   }
}
