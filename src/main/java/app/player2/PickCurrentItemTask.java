/*
 * Main-thread task that loads a new list into the grid column of holder 3 and selects the program
 * airing now. It scans the list in order and picks the first Program whose start and end enclose
 * the current time plus CrashReporter.clockOffset. With no match it passes null to
 * selectItemOrFallback. Any exception is sent to CrashReporter.
 */
package app.player2;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.channel.Program;
import app.config.CrashReporter;
import app.grid.GridItemController;

public final class PickCurrentItemTask implements Runnable {
    public final List items;
    public final GridRowController owner;

    public PickCurrentItemTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, GridRowController gridRowController, List list) {
        this.owner = gridRowController;
        this.items = list;
    }

    @Override
    public final void run() {
        try {
            GridItemController<Object> gridItemController = this.owner.holders.get(3);
            // A missing holder ends the task before any items are replaced or selected.
            if (gridItemController == null) return;
            gridItemController.replaceItems(this.items);
            // Select the first program airing right now, or none
            Object current = null;
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (candidate instanceof Program) {
                    long start = ((Program) candidate).startTime();
                    long end = ((Program) candidate).endTime();
                    // Now is recomputed for each candidate. Both bounds are inclusive, so with
                    // programs 1000–2000 and 2000–3000 and now equal to 2000, the earlier one is
                    // picked.
                    long now = System.currentTimeMillis() + CrashReporter.clockOffset;
                    if (start <= now && now <= end) {
                        current = candidate;
                        break;
                    }
                }
            }
            gridItemController.selectItemOrFallback(current, null);
        }
        catch (Exception exception) {
            CrashReporter.INSTANCE.reportCrash(exception, null);
        }
    }
}
