/*
 * Unpacks the layout TimestampTextWriter produces and stores the text in holder, where
 * saveOrReadText picks it up.
 */
package app.cache;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.msgpack.core.MessageUnpacker;

public final class TimestampTextReader extends Lambda<Unit> implements Function1<MessageUnpacker, Unit> {
   public final ObjectRef<String> holder;

   public TimestampTextReader(ObjectRef<String> holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Unit invoke(MessageUnpacker unpacker) {
       try {
      // The stored timestamp is skipped.
      unpacker.unpackLong();
      // A file that lacks the string fails here, leaving holder.element as it was.
      this.holder.element = unpacker.unpackString();
      return Unit.INSTANCE;
       } catch (java.io.IOException e) {
           throw app.lazy.CompareStrings.sneakyThrow(e);
       }
   }
}
