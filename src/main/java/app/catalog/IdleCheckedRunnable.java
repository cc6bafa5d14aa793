/*
 * Wraps a scheduled action so that, when idleOnly is set, the run is skipped under two conditions.
 * The first is no network connection and no recorded activity in the last five seconds. The second
 * is the device being idle: in doze mode on API 23 and above, or non-interactive below that. With
 * idleOnly false, the action always runs.
 */
package app.catalog;

import android.os.Build;
import android.os.PowerManager;
import app.config.CrashReporter;
import app.playback.AppContext;
import app.playback.AppState;

public final class IdleCheckedRunnable implements Runnable {
   public final boolean idleOnly;
   public final Runnable action;

   public IdleCheckedRunnable(boolean idleOnly, ScheduledJob job, Runnable action) {
      this.idleOnly = idleOnly;
      this.action = action;
   }

   @Override
   public final void run() {
      boolean idleOnly = this.idleOnly;
      Runnable action = this.action;
      boolean idle = false;
      if (idleOnly) {
         if (!AppContext.get().getNetwork().isConnected()) {
            // offline: skip unless there was activity in the last five seconds
            if (AppState.lastActivity + 5000 < System.currentTimeMillis() + CrashReporter.clockOffset) {
               return;
            }
         }
      }

      if (idleOnly) {
         PowerManager powerManager = (PowerManager)AppContext.get().getSystemService("power");
         // If the power service is unavailable, idle stays false and the action runs.
         if (powerManager != null) {
            // isDeviceIdleMode only exists from API 23; older devices count a screen-off,
            // non-interactive state as idle.
            if (Build.VERSION.SDK_INT >= 23) {
               idle = powerManager.isDeviceIdleMode();
            } else if (!powerManager.isInteractive()) {
               idle = true;
            }
         }

         if (idle) {
            return;
         }
      }

      action.run();
   }
}
