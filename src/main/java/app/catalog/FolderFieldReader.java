/*
 * Per-property callback that fills a CatMeta from a JsonReader. The caller invokes it with each
 * property name while the reader sits on that property's value. Every branch consumes exactly one
 * value, including skipValue for unknown names, so the reader stays in step for the next name.
 */
package app.catalog;

import android.util.JsonReader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.settings2.JsonStreams;

public final class FolderFieldReader extends Lambda<Unit> implements Function1<Object, Unit> {
   public final CatMeta target;
   public final JsonReader reader;

   @Override
   public Unit invoke(Object key) {
      try {
         // The key is cast to String; a null name would make the switch throw
         // NullPointerException.
         String name = (String)key;
         switch(name) {
         case "folder":
            this.target.folder = this.reader.nextString();
            break;
         case "id":
            this.target.id = this.reader.nextString();
            break;
         case "cnt":
            // nextInt fails when the value is not an integer, for example a fractional number;
            // that error propagates through rethrow.
            this.target.count = this.reader.nextInt();
            break;
         case "hide":
            // The hide flag goes through JsonStreams.readFlag rather than nextBoolean.
            this.target.hide = JsonStreams.readFlag(this.reader);
            break;
         case "sort":
            this.target.sort = this.reader.nextInt();
            break;
         case "type":
            this.target.type = this.reader.nextString();
            break;
         case "order":
            this.target.order = this.reader.nextInt();
            break;
         default:
            this.reader.skipValue();
            break;
         }

         return Unit.INSTANCE;
      } catch (Throwable error) {
         // IOException and parse errors from the reader leave invoke unchanged, even though
         // Function1.invoke declares no checked exceptions.
         throw rethrow(error);
      }
   }

   public FolderFieldReader(CatMeta target, JsonReader reader) {
      super(1);
      this.target = target;
      this.reader = reader;
   }

   // passes the reader's IOException through without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
