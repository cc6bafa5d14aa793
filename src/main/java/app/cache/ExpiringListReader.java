package app.cache;

import java.util.ArrayList;

import app.collections.LambdaBase;
import app.config.CrashReporter;
import app.functions.Function1;
import app.lang.Unit;
import app.msgpack.MsgpackUnpacker;
import app.playback.TimeMath;

/**
 * Fills the list from a timed file only when the stored minute timestamp is still within the
 * validity window.
 */
public final class ExpiringListReader extends LambdaBase implements Function1<MsgpackUnpacker, Unit> {
   public final ArrayList<String> items;

   public ExpiringListReader(ArrayList<String> items) {
      super(1);
      this.items = items;
   }

   @Override
   public Unit invoke(MsgpackUnpacker unpacker) {
      // The stored value is in minutes, so it is converted back to milliseconds.
      long savedAt = unpacker.readLong() * 1000L * 60L;
      // The list is read only while it has not expired.
      if (!(TimeMath.adjust(7, savedAt) < System.currentTimeMillis() + CrashReporter.clockOffset)) {
         int count = unpacker.readArrayLength();
         if (count > 0) {
            int index = 0;

            do {
               ++index;
               this.items.add(unpacker.readString());
            } while (index < count);
         }
      }

      return Unit.INSTANCE;
   }
}
