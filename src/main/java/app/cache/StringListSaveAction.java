/*
 * Deferred action that passes the name of its FileStore.StoreName and a StringListWriter over its
 * strings to FileStore.writeFile, storing the list as a MessagePack string array.
 */
package app.cache;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StringListSaveAction extends Lambda<Unit> implements Function0<Unit> {
   public final FileStore.StoreName cacheKey;
   public final List<String> items;

   public StringListSaveAction(FileStore.StoreName cacheKey, List<String> items) {
      super(0);
      this.cacheKey = cacheKey;
      this.items = items;
   }

   @Override
   public Unit invoke() {
      FileStore.INSTANCE.writeFile(this.cacheKey.name, new StringListWriter(this.items));
      return Unit.INSTANCE;
   }
}
