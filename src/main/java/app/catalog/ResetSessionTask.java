/*
 * Loads the programme guide for one ContentFilter. It sets bit 32 of HexIdHolder.counter, then
 * constructs an EpgLoader with the filter. The pending filter in AppState.sessionData is cleared
 * afterwards in every case. ProgramLoader.getOrCreateCache schedules it 500 after creating the
 * filter.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import app.epg.ContentFilter;
import app.epg.EpgLoader;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.playback.AppState;
import app.playback.HexIdHolder;

public final class ResetSessionTask extends Lambda implements Function0 {
   public final ContentFilter filter;

   @Override
   public Object invoke() {
      try {
         HexIdHolder.counter |= 32;
         new EpgLoader(this.filter);
      } finally {
         // the pending filter is cleared whether loading worked or not
         AppState.sessionData.postValue(null);
      }

      return Unit.INSTANCE;
   }

   public ResetSessionTask(ContentFilter filter) {
      super(0);
      this.filter = filter;
   }
}
