/*
 * STAND-IN for the Cast SDK's analytics event kinds under the name the library code copied into app/cast/TaskWrapper.kt, which calls it.
 */
package castanalytics;

public enum EventType {
    APP_SESSION_STARTING,
    APP_SESSION_RUNNING,
    APP_SESSION_RESUMING,
    APP_SESSION_RESUMED,
    APP_SESSION_SUSPENDED,
    APP_SESSION_ENDING
}
