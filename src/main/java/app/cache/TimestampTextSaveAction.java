/*
 * Deferred action that saveOrReadText schedules to write its text to the "chtpl" cache file
 * through TimestampTextWriter.
 */
package app.cache;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TimestampTextSaveAction extends Lambda<Unit> implements Function0<Unit> {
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
