/*
 * STAND-IN for the event store of Google's datatransport runtime under the name the library code
 * copied into app/cast/TaskWrapper.kt, which implements or calls it.
 */
package eventstore;

public interface EventStore {
    /** The transport contexts that still hold events. */
    Iterable<?> loadActiveContexts();

    /** Work done on the store's database. */
    interface Function {
        Object apply(Object db);
    }
}
