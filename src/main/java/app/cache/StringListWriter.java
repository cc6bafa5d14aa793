/*
 * Packs its strings as one MessagePack array, a size header followed by each string, which
 * StringListReader reads back.
 */
package app.cache;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.msgpack.core.MessagePacker;

public final class StringListWriter extends Lambda<Unit> implements Function1<MessagePacker, Unit> {
   public final List<String> items;

   public StringListWriter(List<String> items) {
      super(1);
      this.items = items;
   }

   @Override
   public Unit invoke(MessagePacker packer) {
       try {
      // The header is written from size() up front, so items must not change while the loop runs.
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
