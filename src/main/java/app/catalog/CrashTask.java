/*
 * Singleton runnable that switches PlaybackManager's native mode on, sleeps for a random time and
 * then throws a SilentNullPointerException. rethrow lets any throwable, including the
 * InterruptedException that Thread.sleep can raise, leave run unchanged and undeclared.
 */
package app.catalog;

import app.lazy.Closeables;
import kotlin.random.Random;

public final class CrashTask implements Runnable {
   public static final CrashTask INSTANCE = new CrashTask();

   @Override
   public final void run() {
      try {
         PlaybackManager.INSTANCE.setNativeEnabled(true);
         // Random.nextLong(bound) needs a bound greater than zero; the sleep lasts from 0 up to
         // just under that sum of the two randomSeconds values.
         long bound = Closeables.plus(Closeables.randomSeconds(1), Closeables.randomSeconds(10));
         Thread.sleep(Random.Default.nextLong(bound));
         throw new SilentNullPointerException();
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // passes checked exceptions through without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
