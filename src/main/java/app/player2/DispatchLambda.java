/*
 * Delivers the outcome of one GridRowController request to the right grid column. It first checks
 * that its request id still matches the controller's counter. It then branches on focusedIndex,
 * builds a UI task and posts it on the main handler. Focus 1 loads programs for a Category into
 * holder 2, focus 2 loads day items for a Channel into holder 2, focus 3 sends the item to holder
 * 4 and focus 4 sends it to holder 3. Any other focus does nothing.
 */
package app.player2;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

import androidx.leanback.widget.BaseGridView;
import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import app.grid.GridItemController;
import kotlin.Lazy;
import kotlin.Unit;

public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * The selected row value. It is cast to Category or Channel depending on the focus, and
     * becomes null for the loader when it is neither.
     */
    public final Object item;
    /**
     * Counter value captured when the work was queued. A later increment of owner.requestCounter
     * turns this whole invoke into a no-op.
     */
    public final int requestId;
    public final GridRowController owner;

    public DispatchLambda(int n, GridRowController gridRowController, Object object) {
        super(0);
        this.requestId = n;
        this.owner = gridRowController;
        this.item = object;
    }

    @Override
    public Object invoke() {
        // Results of an outdated request are dropped
        if (this.requestId == this.owner.requestCounter.get()) {
            // The nested tests act as a switch. Focus 4 runs the innermost block, 3 the next, 2
            // the one after, and 1 the outermost block near the end.
            int focus = this.owner.focusedIndex;
            if (focus != 1) {
                if (focus != 2) {
                    if (focus != 3) {
                        if (focus != 4) {
                            return Unit.INSTANCE;
                        }
                        // Focus 4 targets holder 3. When the holder or its widget is missing, the
                        // task gets a null widget reference instead of a WeakReference.
                        GridItemController gridItemController = this.owner.holders.get(3);
                        BaseGridView widget = null;
                        if (gridItemController != null) {
                            widget = gridItemController.gridWidget;
                        }
                        // A delay of -1 is not positive, so every branch here posts immediately
                        // rather than using postDelayed.
                        long delay = Integer.valueOf(-1).longValue();
                        // Only the widget is wrapped weakly. The request id travels with the task,
                        // and the owner and item are passed directly.
                        ItemMatchRunnable task = new ItemMatchRunnable(null, widget != null ? new WeakReference<BaseGridView>(widget) : null, null, this.requestId, this.owner, this.item);
                        if (delay <= 0L) {
                            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                        } else {
                            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                        }
                        return Unit.INSTANCE;
                    }
                    // Focus 3 targets holder 4, the reverse pairing of the focus-4 branch above.
                    GridItemController gridItemController = this.owner.holders.get(4);
                    BaseGridView widget = null;
                    if (gridItemController != null) {
                        widget = gridItemController.gridWidget;
                    }
                    long delay = Integer.valueOf(-1).longValue();
                    DelayedUpdateRunnable task = new DelayedUpdateRunnable(null, widget != null ? new WeakReference<BaseGridView>(widget) : null, null, this.requestId, this.owner, this.item);
                    if (delay <= 0L) {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                    } else {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                    }
                    return Unit.INSTANCE;
                }
                ChannelBrowser channelBrowser = this.owner.dataSource;
                Object object = this.item;
                // The loaded day list, not the item, is what DelayedRefresh receives. An item that
                // is not a Channel is passed to the loader as null.
                List<Object> dayItems = channelBrowser.loadDayItems(object instanceof Channel ? (Channel) object : null);
                GridItemController gridItemController = this.owner.holders.get(2);
                BaseGridView widget = null;
                if (gridItemController != null) {
                    widget = gridItemController.gridWidget;
                }
                long delay = Integer.valueOf(-1).longValue();
                DelayedRefresh task = new DelayedRefresh(null, widget != null ? new WeakReference<BaseGridView>(widget) : null, null, this.requestId, this.owner, dayItems);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
                return Unit.INSTANCE;
            }
            ChannelBrowser channelBrowser = this.owner.dataSource;
            Object object = this.item;
            // The program load happens here, before posting, so ListUpdateTask receives both the
            // original item and the loaded channel list for holder 2.
            List<Channel> channels = channelBrowser.loadPrograms(object instanceof Category ? (Category) object : null);
            GridItemController gridItemController = this.owner.holders.get(2);
            BaseGridView widget = null;
            if (gridItemController != null) {
                widget = gridItemController.gridWidget;
            }
            long delay = Integer.valueOf(-1).longValue();
            ListUpdateTask task = new ListUpdateTask(null, widget != null ? new WeakReference<BaseGridView>(widget) : null, null, this.requestId, this.owner, this.item, channels);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the request is stale. Nothing is posted.
        return Unit.INSTANCE;
    }
}
