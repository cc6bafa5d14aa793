package app.cache;

import java.util.ArrayList;

import app.collections.LambdaBase;
import app.config.CrashReporter;
import app.functions.Function1;
import app.lang.Unit;
import app.msgpack.MsgpackPacker;

/**
 * Writes a minute timestamp followed by the string array, in the layout that ExpiringListReader
 * expects.
 */
public final class TimedListWriter extends LambdaBase implements Function1<MsgpackPacker, Unit> {
   public final ArrayList<String> items;

   public TimedListWriter(ArrayList<String> items) {
      super(1);
      this.items = items;
   }

   @Override
   public Unit invoke(MsgpackPacker packer) {
      // Current time in minutes.
      packer.writeLong((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000L) / 60);
      packer.writeArrayLength(this.items.size());
      for (String item : this.items) {
         packer.writeString(item);
      }

      return Unit.INSTANCE;
   }
}
