package app.cache;

import app.collections.LambdaBase;
import app.collections.ValueHolder;
import app.functions.Function1;
import app.lang.Unit;
import app.msgpack.MsgpackUnpacker;

/**
 * Reads the "chtpl" layout written by TimestampTextWriter: a minute timestamp, then the text.
 */
public final class TimestampTextReader extends LambdaBase implements Function1<MsgpackUnpacker, Unit> {
   public final ValueHolder<String> holder;

   public TimestampTextReader(ValueHolder<String> holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Unit invoke(MsgpackUnpacker unpacker) {
      // The stored timestamp is skipped.
      unpacker.readLong();
      this.holder.value = unpacker.readString();
      return Unit.INSTANCE;
   }
}
