/*
 * Packs a minute timestamp followed by its strings as an array, the layout ExpiringListReader
 * expects.
 */
package app.cache;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.msgpack.core.MessagePacker;

public final class TimedListWriter extends Lambda<Unit> implements Function1<MessagePacker, Unit> {
   public final ArrayList<String> items;

   public TimedListWriter(ArrayList<String> items) {
      super(1);
      this.items = items;
   }

   @Override
   public Unit invoke(MessagePacker packer) {
       try {
      // Current time in minutes.
      packer.packLong((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000L) / 60);
      packer.packArrayHeader(this.items.size());
      for (String item : this.items) {
         packer.packString(item);
      }

      return Unit.INSTANCE;
       } catch (java.io.IOException e) {
           throw app.lazy.CompareStrings.sneakyThrow(e);
       }
   }
}
