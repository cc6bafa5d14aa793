/*
 * STAND-IN for play-services' remote call (a request sent to a service client, completed through
 * a task completion) under the name the library code copied into app/cast/TaskWrapper.kt, which implements or calls it.
 */
package remote;

public interface RemoteRequest {
    void sendRequest(Object client, Object completion);
}
