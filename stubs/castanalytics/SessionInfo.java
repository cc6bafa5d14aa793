/*
 * STAND-IN for the session record of the Cast SDK's analytics events (a protocol-buffer message)
 * under the name the library code copied into app/cast/TaskWrapper.kt, which calls it.
 */
package castanalytics;

public class SessionInfo {
    public int type;
    public String applicationId;
    public long sessionId;

    public SessionInfo copy() {
        SessionInfo copy = new SessionInfo();
        copy.type = type;
        copy.applicationId = applicationId;
        copy.sessionId = sessionId;
        return copy;
    }

    public static void setType(SessionInfo info, int type) {
        info.type = type;
    }

    /** A builder starting from a copy of info (an empty record for null). */
    public static Builder newBuilder(SessionInfo info) {
        return new Builder(info == null ? new SessionInfo() : info.copy());
    }

    /** Edits a record; after build() the next edit works on a copy (copyOnWrite). */
    public static class Builder {
        public SessionInfo instance;
        public boolean isBuilt;

        public Builder(SessionInfo instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
            instance = instance.copy();
        }

        public SessionInfo build() {
            isBuilt = true;
            return instance;
        }
    }
}
