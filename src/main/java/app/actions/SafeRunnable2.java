/*
 * Runnable for main-handler posting that calls refreshList on the providers screen it was built
 * with.
 */
package app.actions;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

/**
 * Refreshes the providers list, reporting any failure
 */
public final class SafeRunnable2
        implements Runnable {
   @Override
   public final void run() {
      try {
         refresher.refreshList();
      } catch (Exception ex) {
         CrashReporter.instance.reportCrash(ex, null);
      }
   }
   public SafeRunnable2(WeakReference first, WeakReference second,
            WeakReference third, ProvidersScreen refresher) {
      this.refresher = refresher;
   }
   public final ProvidersScreen refresher;
}
