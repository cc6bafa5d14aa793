/*
 * Decides once, when State is first loaded, whether the studio is offered, using the platform's
 * low-RAM flag.
 */
package app.settings;

import android.app.ActivityManager;
import android.content.Context;

import app.playback.AppContext;

/** Whether the device can run the studio (several players at once). */
public final class StudioSupport {
    private StudioSupport() {
    }

    public static final class State {
        public static final State instance = new State();
        /** Not on a low-memory device, which cannot keep several players. */
        public static final boolean available = !isLowRamDevice();

        private State() {
        }

        /**
         * Runs during State's static initialisation. If the application context or the activity
         * service is missing at that moment, the device counts as not low-RAM, so available is
         * true and stays so.
         */
        private static boolean isLowRamDevice() {
            Context context = AppContext.getApplication();
            ActivityManager manager = context == null ? null
                    : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return manager != null && manager.isLowRamDevice();
        }
    }
}
