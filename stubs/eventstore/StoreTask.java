/*
 * STAND-IN for a unit of datatransport store work under the name the library code copied into app/cast/TaskWrapper.kt, which implements or calls it.
 */
package eventstore;

public interface StoreTask {
    Object perform();
}
