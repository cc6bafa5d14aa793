/*
 * Empties the log queue of a CatalogLoader.LoadState into a new list, in poll order, and returns
 * that list, or null when nothing was drained.
 */
package app.settings;

import java.util.ArrayList;

import app.catalog.CatalogLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class QueueDrainer extends Lambda implements Function0 {
    public final CatalogLoader.LoadState queue;

    @Override
    public Object invoke() {
        ArrayList result = new ArrayList<>();
        while (!queue.log.isEmpty()) {
            String s = queue.log.poll();
            // poll returns null when the queue is empty at that moment, so the loop stops rather
            // than adding null.
            if (s == null) {
                break;
            } else {
                result.add(s);
            }
        }
        // Callers get null, not an empty list, when the queue had no entries.
        return result.isEmpty() ? null : result;
    }

    public QueueDrainer(CatalogLoader.LoadState queue) {
        super(0);
        this.queue = queue;
    }

}
