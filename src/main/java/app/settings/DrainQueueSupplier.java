/*
 * Zero-argument supplier that empties a shared ConcurrentLinkedQueue of strings into a new list
 * each time it is invoked, so every entry is handed out once.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class DrainQueueSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ConcurrentLinkedQueue<String> queue;

    public DrainQueueSupplier(ConcurrentLinkedQueue<String> concurrentLinkedQueue) {
        super(0);
        this.queue = concurrentLinkedQueue;
    }

    @Override
    public Object invoke() {
        ArrayList<String> entries = new ArrayList<>();
        while (!this.queue.isEmpty()) {
            String s = this.queue.poll();
            // poll can still return null if another consumer takes the last entry between isEmpty
            // and poll; the loop then stops instead of adding null to the list.
            if (s == null) {
                break;
            }
            entries.add(s);
        }
        // An empty drain yields null rather than an empty list, so callers must null-check the
        // result.
        List<String> result = entries.isEmpty() ? null : entries;
        return result;
    }
}
