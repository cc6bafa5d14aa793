/*
 * Packs a minute timestamp followed by the text, the layout TimestampTextReader expects.
 */
package app.cache;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.msgpack.core.MessagePacker;

public final class TimestampTextWriter extends Lambda<Unit> implements Function1<MessagePacker, Unit> {
   public final String text;

   public TimestampTextWriter(String text) {
      super(1);
      this.text = text;
   }

   @Override
   public Unit invoke(MessagePacker packer) {
       try {
      // Current time in minutes.
      packer.packLong((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000L) / 60);
      packer.packString(this.text);
      return Unit.INSTANCE;
       } catch (java.io.IOException e) {
           throw app.lazy.CompareStrings.sneakyThrow(e);
       }
   }
}
