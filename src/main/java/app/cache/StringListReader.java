package app.cache;

import java.util.ArrayList;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.lang.Unit;
import app.msgpack.MsgpackUnpacker;

/**
 * Reads a length-prefixed string array and appends to the given list, keeping anything already in
 * it.
 */
public final class StringListReader extends LambdaBase implements Function1<MsgpackUnpacker, Unit> {
   public final ArrayList<String> items;

   public StringListReader(ArrayList<String> items) {
      super(1);
      this.items = items;
   }

   @Override
   public Unit invoke(MsgpackUnpacker unpacker) {
      int count = unpacker.readArrayLength();
      // Zero or a negative count adds nothing.
      if (count > 0) {
         int index = 0;

         do {
            ++index;
            this.items.add(unpacker.readString());
         } while (index < count);
      }

      return Unit.INSTANCE;
   }
}
