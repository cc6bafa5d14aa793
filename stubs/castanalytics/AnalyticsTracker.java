/*
 * STAND-IN for the Cast SDK's application analytics tracker under the name the library code copied into app/cast/TaskWrapper.kt, which calls it:
 * it keeps the current analytics session, saves it to preferences and ends it after five minutes
 * without a running session (timeoutTask).
 */
package castanalytics;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import com.google.android.gms.cast.framework.a_2;

public class AnalyticsTracker {
    public static final AnalyticsLogger LOGGER = new AnalyticsLogger("AnalyticsTracker");

    public AnalyticsSession session;
    public final SharedPreferences prefs;
    public final Handler handler;
    public final Runnable timeoutTask;
    public final EventReporter reporter = new EventReporter();
    public final EventFactory eventFactory = new EventFactory();

    public AnalyticsTracker(SharedPreferences prefs) {
        this.prefs = prefs;
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = () -> endSession(this, null, 0);
    }

    /** Starts a new analytics session for a cast session. */
    public void startTracking(a_2 castSession) {
        AnalyticsSession fresh = new AnalyticsSession();
        AnalyticsSession.sessionCounter++;
        fresh.applicationId = newApplicationId();
        session = fresh;
    }

    /** Makes sure there is a session to record the cast session's events in. */
    public void updateSession(a_2 castSession) {
        if (session == null) {
            startTracking(castSession);
        }
    }

    /** Whether the current session belongs to the receiver session id. */
    public boolean isSessionValid(String receiverSessionId) {
        return session != null && receiverSessionId != null
                && receiverSessionId.equals(session.receiverSessionId);
    }

    public static String newApplicationId() {
        return UUID.randomUUID().toString();
    }

    /** Stores the session under the keys onSessionResuming reads back. */
    public static void saveSession(AnalyticsTracker tracker) {
        AnalyticsSession s = tracker.session;
        if (tracker.prefs == null || s == null) return;
        tracker.prefs.edit()
                .putString("application_id", s.applicationId)
                .putString("receiver_metrics_id", s.receiverMetricsId)
                .putLong("analytics_session_id", s.analyticsSessionId)
                .putInt("event_sequence_number", s.eventSequenceNumber)
                .putString("receiver_session_id", s.receiverSessionId)
                .putInt("device_capabilities", s.deviceCapabilities)
                .apply();
    }

    /** Reports the end of the session and forgets it. */
    public static void endSession(AnalyticsTracker tracker, a_2 castSession, int error) {
        tracker.handler.removeCallbacks(tracker.timeoutTask);
        if (tracker.session != null) {
            AnalyticsEvent.Builder builder = tracker.eventFactory.createBuilder(tracker.session);
            builder.instance.reason = error;
            tracker.reporter.report(builder.build(), EventType.APP_SESSION_ENDING);
        }
        tracker.session = null;
    }
}
