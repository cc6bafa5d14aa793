package cast;

import androidx.annotation.RecentlyNonNull;

/**
 * Listener for session lifecycle events.
 */
public interface SessionListener<T extends SessionHandle> {
  /** Called when a session is starting. */
  public void onSessionStarting(@RecentlyNonNull T session);

  /** Called when a session has started. */
  public void onSessionStarted(@RecentlyNonNull T session, @RecentlyNonNull String sessionId);

  /**
   * Called when a session failed to start.
   *
   * @param errorCode error code of the failure
   */
  public void onSessionStartFailed(@RecentlyNonNull T session, int errorCode);

  /** Called when a session is ending. */
  public void onSessionEnding(@RecentlyNonNull T session);

  /**
   * Called when a session has ended.
   *
   * @param error error code for why the session ended
   */
  public void onSessionEnded(@RecentlyNonNull T session, int error);

  /** Called when a session is resuming. */
  public void onSessionResuming(@RecentlyNonNull T session, @RecentlyNonNull String sessionId);

  /**
   * Called when a session has resumed.
   *
   * @param wasSuspended whether the session was suspended
   */
  public void onSessionResumed(@RecentlyNonNull T session, boolean wasSuspended);

  /**
   * Called when resuming a session failed.
   *
   * @param error error code of the failure
   */
  public void onSessionResumeFailed(@RecentlyNonNull T session, int error);

  /**
   * Called when a session is suspended.
   *
   * @param error error code for why the session was suspended
   */
  public void onSessionSuspended(@RecentlyNonNull T session, int error);
}
