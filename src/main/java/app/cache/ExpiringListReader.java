/*
 * Reads a list saved by TimedListWriter back into items, but only when TimeMath.adjust applied to
 * the stored time is not earlier than the current time plus clockOffset.
 */
package app.cache;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.msgpack.core.MessageUnpacker;
import app.playback.TimeMath;

public final class ExpiringListReader extends Lambda<Unit> implements Function1<MessageUnpacker, Unit> {
   public final ArrayList<String> items;

   public ExpiringListReader(ArrayList<String> items) {
      super(1);
      this.items = items;
   }

   @Override
   public Unit invoke(MessageUnpacker unpacker) {
       try {
      // Stored minutes are scaled back to milliseconds, the same scale as currentTimeMillis below:
      // 2 minutes gives 2 × 1000 × 60 = 120,000 ms.
      long savedAt = unpacker.unpackLong() * 1000L * 60L;
      // The list is read only while it has not expired.
      if (!(TimeMath.adjust(7, savedAt) < System.currentTimeMillis() + CrashReporter.clockOffset)) {
         // When the check fails, the array is never read and items stays as it was passed in.
         int count = unpacker.unpackArrayHeader();
         if (count > 0) {
            int index = 0;

            do {
               ++index;
               this.items.add(unpacker.unpackString());
            } while (index < count);
         }
      }

      return Unit.INSTANCE;
       } catch (java.io.IOException e) {
           throw app.lazy.CompareStrings.sneakyThrow(e);
       }
   }
}
