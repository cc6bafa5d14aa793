package app.cache;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.lang.Unit;

/**
 * Background task that saves text into the "chtpl" cache file.
 */
public final class TimestampTextSaveAction extends LambdaBase implements Function0<Unit> {
   public final String text;

   public TimestampTextSaveAction(String text) {
      super(0);
      this.text = text;
   }

   @Override
   public Unit invoke() {
      DiskCache.INSTANCE.writeCache("chtpl", new TimestampTextWriter(this.text));
      return Unit.INSTANCE;
   }
}
