/*
 * Reads the next token as a string each time it is invoked. FieldParser uses it as the element
 * reader for a JSON array of names, so each element must be a string or number token.
 */
package app.epg;

import android.util.JsonReader;

public final class NextStringSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final JsonReader reader;

   public NextStringSupplier(JsonReader reader) {
      super(0);
      this.reader = reader;
   }

   @Override
   public Object invoke() {
      try {
         return this.reader.nextString();
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
