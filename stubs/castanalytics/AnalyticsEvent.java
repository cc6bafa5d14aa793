/*
 * STAND-IN for the Cast SDK's analytics event (a protocol-buffer message) under the name the
 * library code copied into app/cast/TaskWrapper.kt, which calls it.
 */
package castanalytics;

public class AnalyticsEvent {
    public SessionInfo sessionInfo;
    public boolean resumed;
    public int reason;

    public AnalyticsEvent copy() {
        AnalyticsEvent copy = new AnalyticsEvent();
        copy.sessionInfo = sessionInfo;
        copy.resumed = resumed;
        copy.reason = reason;
        return copy;
    }

    public static void setSessionInfo(AnalyticsEvent event, SessionInfo info) {
        event.sessionInfo = info;
    }

    /** Edits an event; after build() the next edit works on a copy (copyOnWrite). */
    public static class Builder {
        public AnalyticsEvent instance;
        public boolean isBuilt;

        public Builder(AnalyticsEvent instance) {
            this.instance = instance;
        }

        public SessionInfo getSessionInfo() {
            return instance.sessionInfo;
        }

        public void copyOnWrite() {
            instance = instance.copy();
        }

        public AnalyticsEvent build() {
            isBuilt = true;
            return instance;
        }
    }
}
