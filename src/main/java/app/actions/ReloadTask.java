/*
 * Runnable that sends the settings builder's host VodFragment to the prefetch service's root item,
 * the top of the catalog tree.
 */
package app.actions;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.catalog.PlaybackManager;

/**
 * Navigates the host fragment back to the catalog root, reporting any failure
 */
public final class ReloadTask
        implements Runnable {
   @Override
   public final void run() {
      // Failures while navigating are reported instead of being thrown on the running thread.
      try {
         // The host is read when the task runs, not when it is built, so a host replaced in
         // between is the one that navigates.
         VodFragment
         ui = target.host;
         // 6 is the Kotlin default-argument bitmask for navigateTo$default-style calls, so some of
         // the literals passed may take their defaults.
         VodFragment.navigateTo(ui, PlaybackManager.
                  prefetchService.root, null, false, 6);
      } catch (Exception error) {
         CrashReporter.instance.reportCrash(error, null);
      }
   }
   /**
    * Only the menu builder is stored; the weak references are ignored.
    */
   public ReloadTask(WeakReference first, WeakReference second,
            WeakReference third, SettingsMenuBuilder target) {
      this.target = target;
   }
   public final SettingsMenuBuilder target;
}
