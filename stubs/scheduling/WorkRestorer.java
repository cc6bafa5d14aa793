/*
 * STAND-IN for datatransport's work initializer (it reschedules the uploads of every context that
 * still holds events) under the name the library code copied into app/cast/TaskWrapper.kt, which implements or calls it.
 */
package scheduling;

import eventstore.EventStore;

public class WorkRestorer {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public WorkRestorer(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
