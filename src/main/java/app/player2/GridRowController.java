package app.player2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.channel.Category;
import app.channel.Channel;
import app.config.CrashReporter;
import app.grid.GridItemController;

/**
 * The columns of the channel and programme picker: 1 categories, 2 channels, 3 programmes, 4
 * days. When the item chosen in a column changes, the next column is filled in the background
 * (DispatchLambda); a result arriving after a newer choice is dropped (requestCounter).
 */
public final class GridRowController {
    /** The grid of each column, by column number. */
    public final Map<Integer, GridItemController<Object>> holders = new HashMap<>();
    public final AtomicInteger requestCounter = new AtomicInteger();
    /** Where the columns' content comes from. */
    public final ChannelBrowser dataSource;
    /** The column whose choice changed last. */
    public int focusedIndex;
    /** The category the channel column shows. */
    public Category selectedItem;
    /** The channel chosen last in each category. */
    public final Map<Object, Channel> channelShowMap = new HashMap<>();

    public GridRowController(ChannelBrowser dataSource) {
        this.dataSource = dataSource;
    }

    public final Map<Integer, GridItemController<Object>> getGridControllers() {
        return holders;
    }

    public final AtomicInteger getUpdateRequestId() {
        return requestCounter;
    }

    /** The item chosen in a column changed: the columns after it are filled again. */
    public final void onItemChosen(int column, Object item) {
        focusedIndex = column;
        if (column == 2 && item instanceof Channel && selectedItem != null) {
            channelShowMap.put(selectedItem, (Channel) item);
        }
        int request = requestCounter.incrementAndGet();
        CrashReporter.runInBackground(new DispatchLambda(request, this, item));
    }
}
