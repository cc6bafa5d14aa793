/*
 * STAND-IN for the Cast framework's session-manager listener under the member names the library
 * code copied into app/cast/TaskWrapper.kt, which implements or calls it.
 */
package sessions;

public interface SessionListener {
    void startSession(Session session);

    void startSessionWithId(Session session, String sessionId);

    void onSessionStarted(Session session);

    void onSessionStartFailed(Session session, int error);

    void onSessionResuming(Session session, String sessionId);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionSuspended(Session session, int reason);

    void onSessionEnding(Session session, int error);

    void onSessionEnded(Session session, int error);
}
