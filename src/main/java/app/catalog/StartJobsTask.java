/*
 * Singleton task that calls onResume on six PlaybackManager jobs in a fixed order: live, sync,
 * source, archive, cache and prefetch. It then flushes the application cache if one exists and
 * sets PermissionRequester.lastRequestTime to 0 before returning Unit.
 */
package app.catalog;

import app.cache.Cache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.playback.AppContext;
import java.util.Arrays;
import java.util.Iterator;

public final class StartJobsTask extends Lambda implements Function0 {
   public static final StartJobsTask INSTANCE = new StartJobsTask();

   @Override
   public Object invoke() {
      // The fields are read when the task runs, so each job must already be set; a null entry
      // would throw on onResume.
      Iterator jobs = Arrays.asList(new ScheduledJob[]{PlaybackManager.liveService, PlaybackManager.syncService, PlaybackManager.sourceService, PlaybackManager.archiveService, PlaybackManager.cacheService, PlaybackManager.prefetchService}).iterator();

      while(jobs.hasNext()) {
         ((ScheduledJob)jobs.next()).onResume();
      }

      Cache cache = AppContext.get().cache;
      if (cache != null) {
         cache.flush();
      }

      // This runs after the jobs have resumed and the cache has been flushed.
      PermissionRequester.lastRequestTime = 0L;
      return Unit.INSTANCE;
   }

   public StartJobsTask() {
      super(0);
   }
}
