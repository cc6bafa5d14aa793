/*
 * Deferred action that writes its list of strings to the "epg_names" cache file through
 * TimedListWriter, so the list is stored after a minute timestamp.
 */
package app.cache;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EpgNamesSaveAction extends Lambda<Unit> implements Function0<Unit> {
   public final ArrayList<String> items;

   public EpgNamesSaveAction(ArrayList<String> items) {
      super(0);
      this.items = items;
   }

   @Override
   public Unit invoke() {
      DiskCache.INSTANCE.writeCache("epg_names", new TimedListWriter(this.items));
      return Unit.INSTANCE;
   }
}
