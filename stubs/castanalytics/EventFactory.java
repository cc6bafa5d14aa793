/*
 * STAND-IN for the Cast SDK's analytics event builder under the name the library code copied into app/cast/TaskWrapper.kt, which calls it: each
 * event carries the session's record.
 */
package castanalytics;

public class EventFactory {
    public AnalyticsEvent createEvent(AnalyticsSession session) {
        return createBuilder(session).build();
    }

    public AnalyticsEvent.Builder createBuilder(AnalyticsSession session) {
        AnalyticsEvent event = new AnalyticsEvent();
        SessionInfo info = new SessionInfo();
        if (session != null) {
            info.applicationId = session.applicationId;
            info.sessionId = session.analyticsSessionId;
            session.eventSequenceNumber++;
        }
        event.sessionInfo = info;
        return new AnalyticsEvent.Builder(event);
    }

    public AnalyticsEvent createSuspendEvent(AnalyticsSession session, int reason) {
        AnalyticsEvent.Builder builder = createBuilder(session);
        builder.instance.reason = reason;
        return builder.build();
    }
}
