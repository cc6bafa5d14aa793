/*
 * STAND-IN for datatransport's work scheduler, named by WorkRestorer (library code
 * copied into app/cast/TaskWrapper.kt, which implements or calls it).
 */
package scheduling;

public interface WorkScheduler {
    /** Schedules the upload of a context's events; attempt counts the tries. */
    void schedule(Object context, int attempt);
}
