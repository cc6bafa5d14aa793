/*
 * STAND-IN for a field setter of the Cast SDK's analytics event under the name the library code
 * copied into app/cast/TaskWrapper.kt, which calls it.
 */
package castanalytics;

public final class EventFlags {
    private EventFlags() {
    }

    public static void setResumed(AnalyticsEvent.Builder builder, boolean resumed) {
        builder.instance.resumed = resumed;
    }
}
