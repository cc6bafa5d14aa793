/*
 * Base class for jobs that run actions on a ScheduledThreadPoolExecutor held in the executor
 * field, which must be set before anything is scheduled. schedule wraps the action in an
 * IdleCheckedRunnable and scheduleTask wraps that in a RunnableWrapper. The task then runs
 * repeatedly with a fixed delay when the period is positive, otherwise once. Subclasses must
 * implement onStart; onResume delegates to onRestart, which does nothing unless overridden.
 */
package app.catalog;

import app.concurrent.RunnableWrapper;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledJob {
   public ScheduledThreadPoolExecutor executor;

   /**
    * Default-argument helper: bit 1 sets the delay to 100, bit 2 sets the period to -1 (a single
    * run) and bit 4 turns idle checking off.
    */
   public static void scheduleDefault(ScheduledJob job, long delay, long period, boolean idleOnly, Runnable action, int mask, Object marker) {
      long initialDelay = delay;
      if ((mask & 1) != 0) {
         initialDelay = 100L;
      }

      long repeat = period;
      if ((mask & 2) != 0) {
         repeat = -1L;
      }

      boolean checkIdle = idleOnly;
      if ((mask & 4) != 0) {
         checkIdle = false;
      }

      job.schedule(initialDelay, repeat, checkIdle, action);
   }

   public final synchronized void scheduleTask(Runnable action, long delay, long period) {
      // Once the executor is shut down, requests are dropped silently instead of throwing
      // RejectedExecutionException; synchronized keeps the check and the submit together for this
      // job.
      if (this.executor.isShutdown()) {
         return;
      }

      Runnable wrapped = new RunnableWrapper(action);
      if (period > 0L) {
         // Delays below 100 ms are raised to 100; e.g. a delay of 0 first runs after 100 ms. With
         // fixed delay, the period counts from the end of one run to the start of the next.
         this.executor.scheduleWithFixedDelay(wrapped, Math.max(delay, 100L), period, TimeUnit.MILLISECONDS);
      } else {
         this.executor.schedule(wrapped, Math.max(delay, 100L), TimeUnit.MILLISECONDS);
      }
   }

   public final void schedule(long delay, long period, boolean idleOnly, Runnable action) {
      this.scheduleTask(new IdleCheckedRunnable(idleOnly, this, action), delay, period);
   }

   public void onResume() {
      onRestart();
   }

   public void onRestart() {
   }

   public abstract void onStart();
}
