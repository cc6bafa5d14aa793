/*
 * STAND-IN for the synchronization guard of Google's datatransport runtime under the name the
 * library code copied into app/cast/TaskWrapper.kt, which implements or calls it.
 */
package sync;

public interface Guard {
    /** Work done inside the guard. */
    interface Section {
        Object execute();
    }
}
