/*
 * Records a watched programme with its time at the front of ArchiveHistory.history. When invoked,
 * it takes the program's EPG entry and does nothing if the program or its entry is null. Otherwise
 * it builds a new list with the fresh entry first and up to nine previous entries behind it, then
 * replaces the shared history with that list.
 */
package app.catalog;

import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.player.ArchiveHistory;
import java.util.ArrayList;

public final class RecentUpdateTask extends Lambda implements Function0 {
   public final Program program;
   public final Long time;

   @Override
   public Object invoke() {
      Program program = this.program;
      LongValueSupplier timeSupplier = new LongValueSupplier(this.time);
      EpgProgram epg;
      if (program == null) {
         epg = null;
      } else {
         epg = program.epg;
      }

      if (epg != null) {
         // newest entry first, at most ten entries
         ArrayList entries = new ArrayList<>(10);
         // The time is read through LongValueSupplier and unboxed, so it must be non-null whenever
         // an EPG entry exists.
         long value = ((Number)timeSupplier.invoke()).longValue();
         entries.add(new ArchiveHistory.HistoryEntry(epg, value));
         // Example: with 12 old entries, the new list holds the new one plus the first 9 old ones,
         // 10 in total; the old list object itself is not modified.
         entries.addAll(CollectionsKt.take(ArchiveHistory.history, 9));
         ArchiveHistory.history = entries;
      }

      return Unit.INSTANCE;
   }

   public RecentUpdateTask(Program program, Long time) {
      super(0);
      this.program = program;
      this.time = time;
   }
}
