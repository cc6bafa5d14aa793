/*
 * STAND-IN for the Cast SDK's logger under the name the library code copied into app/cast/TaskWrapper.kt, which calls it.
 */
package castanalytics;

import android.util.Log;

public class AnalyticsLogger {
    public final String tag;

    public AnalyticsLogger(String tag) {
        this.tag = tag;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
