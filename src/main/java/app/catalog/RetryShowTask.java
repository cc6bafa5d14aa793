/*
 * Repeats a permission request: it calls PermissionRequester.request for the stored activity with
 * retryCount + 1, and any Exception thrown is sent to CrashReporter.reportCrash instead of
 * escaping run.
 */
package app.catalog;

import android.app.Activity;
import app.config.CrashReporter;
import java.lang.ref.WeakReference;

public final class RetryShowTask implements Runnable {
   public final Activity activity;
   public final int retryCount;

   public RetryShowTask(WeakReference first, WeakReference second, WeakReference third, Activity activity, int retryCount) {
      this.activity = activity;
      this.retryCount = retryCount;
   }

   @Override
   public final void run() {
      try {
         // The count grows by one on each retry; ShowActivityTask starts the sequence at 1.
         PermissionRequester.INSTANCE.request(this.activity, this.retryCount + 1);
      } catch (Exception error) {
         CrashReporter.INSTANCE.reportCrash(error, null);
      }
   }
}
