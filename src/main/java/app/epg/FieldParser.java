/*
 * Handles one field name of a JSON object for JsonIndexReader. It consumes that field's value from
 * the shared reader. One field's string array is appended to names. Another field's string goes
 * into epgIdRef. Every other value is skipped.
 */
package app.epg;

import android.util.JsonReader;

import app.settings2.JsonStreams;
import app.strings.StringDecoder;

import java.util.ArrayList;

public final class FieldParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * JsonIndexReader shares this holder and reads it after the object ends. It stays null if the
    * field is absent.
    */
   public final kotlin.jvm.internal.Ref.ObjectRef<String> epgIdRef;
   public final JsonReader reader;
   public final ArrayList<String> names;

   public FieldParser(kotlin.jvm.internal.Ref.ObjectRef<String> epgIdRef, JsonReader reader, ArrayList<String> names) {
      super(1);
      this.epgIdRef = epgIdRef;
      this.reader = reader;
      this.names = names;
   }

   @Override
   public Object invoke(Object input) {
      try {
         String field = (String) input;
         StringDecoder.decode(-176972175489436L);
         // The switch on hashCode narrows the choice, and equals confirms the match, because
         // different strings can share a hash.
         switch(field.hashCode()) {
         case -1234885385:
            if (field.equals(StringDecoder.decode(-177023715096988L))) {
               // Array elements are appended as they are, so repeats within or across occurrences
               // are kept.
               this.names.addAll(JsonStreams.readArray(this.reader, new NextStringSupplier(this.reader)));
            } else {
               // Every path must consume the value. Otherwise the next name read would land on a
               // value token and the JsonReader would throw.
               this.reader.skipValue();
            }
            break;
         case -861847179:
            if (field.equals(StringDecoder.decode(-177053779868060L))) {
               // If the field occurs twice, the last value wins.
               this.epgIdRef.element = this.reader.nextString();
            } else {
               this.reader.skipValue();
            }
            break;
         case 3327403:
            if (field.equals(StringDecoder.decode(-177083844639132L))) {
               this.reader.skipValue();
            } else {
               this.reader.skipValue();
            }
            break;
         case 957831062:
            if (field.equals(StringDecoder.decode(-176989355358620L))) {
               this.reader.skipValue();
            } else {
               this.reader.skipValue();
            }
            break;
         case 1615086568:
            if (field.equals(StringDecoder.decode(-177105319475612L))) {
               this.reader.skipValue();
            } else {
               this.reader.skipValue();
            }
            break;
         default:
            this.reader.skipValue();
            break;
         }

         return kotlin.Unit.INSTANCE;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable, checked or not, propagates unchanged.
      throw (T) thrown;
   }
}
