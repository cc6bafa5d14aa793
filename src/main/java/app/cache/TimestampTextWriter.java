package app.cache;

import app.collections.LambdaBase;
import app.config.CrashReporter;
import app.functions.Function1;
import app.lang.Unit;
import app.msgpack.MsgpackPacker;

/**
 * Writes the "chtpl" layout: the current time in minutes, then the text.
 */
public final class TimestampTextWriter extends LambdaBase implements Function1<MsgpackPacker, Unit> {
   public final String text;

   public TimestampTextWriter(String text) {
      super(1);
      this.text = text;
   }

   @Override
   public Unit invoke(MsgpackPacker packer) {
      // Current time in minutes.
      packer.writeLong((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000L) / 60);
      packer.writeString(this.text);
      return Unit.INSTANCE;
   }
}
