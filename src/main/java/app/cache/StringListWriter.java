package app.cache;

import java.util.List;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.lang.Unit;
import app.msgpack.MsgpackPacker;

/**
 * Writes the list as a MessagePack array length followed by each string.
 */
public final class StringListWriter extends LambdaBase implements Function1<MsgpackPacker, Unit> {
   public final List<String> items;

   public StringListWriter(List<String> items) {
      super(1);
      this.items = items;
   }

   @Override
   public Unit invoke(MsgpackPacker packer) {
      // The size is written first, so the list must not change while it is being written.
      packer.writeArrayLength(this.items.size());
      for (String item : this.items) {
         packer.writeString(item);
      }

      return Unit.INSTANCE;
   }
}
