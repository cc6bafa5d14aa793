/*
 * Appends a MessagePack array of strings to items, in the layout StringListWriter writes.
 */
package app.cache;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.msgpack.core.MessageUnpacker;

public final class StringListReader extends Lambda<Unit> implements Function1<MessageUnpacker, Unit> {
   public final ArrayList<String> items;

   public StringListReader(ArrayList<String> items) {
      super(1);
      this.items = items;
   }

   @Override
   public Unit invoke(MessageUnpacker unpacker) {
       try {
      // A header of 0 adds nothing; for a header of 3 the do-while reads three strings. Strings
      // added before a read failure stay in items.
      int count = unpacker.unpackArrayHeader();
      if (count > 0) {
         int index = 0;

         do {
            ++index;
            this.items.add(unpacker.unpackString());
         } while (index < count);
      }

      return Unit.INSTANCE;
       } catch (java.io.IOException e) {
           throw app.lazy.CompareStrings.sneakyThrow(e);
       }
   }
}
