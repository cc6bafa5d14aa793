/*
 * STAND-IN for the Cast SDK's application analytics session under the name the library code copied into app/cast/TaskWrapper.kt, which calls it.
 */
package castanalytics;

public class AnalyticsSession {
    /** The id the next new session gets. */
    public static long sessionCounter = 1L;

    public String applicationId;
    public String receiverMetricsId;
    public long analyticsSessionId;
    public int eventSequenceNumber;
    public String receiverSessionId;
    public int deviceCapabilities;

    public AnalyticsSession() {
        this.analyticsSessionId = sessionCounter;
    }
}
