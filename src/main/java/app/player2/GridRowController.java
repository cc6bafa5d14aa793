/*
 * Keeps the state behind the picker's columns and reacts to a choice in any of them.
 * createGridController gives each column a GridItemController whose selection calls onItemChosen.
 * onItemChosen records the column, remembers a category's last channel and starts a background
 * DispatchLambda with a fresh request number and this controller. holders maps column numbers to
 * their grids and is replaced as a whole through setGridControllers.
 */
package app.player2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.SinglePresenterSelector;
import androidx.leanback.widget.VerticalGridView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.grid.GridItemController;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The columns of the channel and programme picker: 1 categories, 2 channels, 3 programmes, 4
 * days. When the item chosen in a column changes, the next column is filled in the background
 * (DispatchLambda); a result arriving after a newer choice is dropped (requestCounter).
 */
public final class GridRowController {
    /** The grid of each column, by column number. */
    public final Map<Integer, GridItemController<Object>> holders = new HashMap<>();
    /**
     * Incremented once per choice, so the latest choice always holds the highest number.
     */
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

    /**
     * These getters return the live map and counter, not copies, so callers share their state with
     * this controller.
     */
    public final Map<Integer, GridItemController<Object>> getGridControllers() {
        return holders;
    }

    public final AtomicInteger getUpdateRequestId() {
        return requestCounter;
    }

    /** The width of the first grid, measured on its first layout (GridLayoutListener). */
    public int gridWidth;

    public final Activity getActivity() {
        return dataSource.activity;
    }

    /** The columns built after the first layout replace any held before. */
    public final void setGridControllers(Map<Integer, GridItemController<Object>> controllers) {
        // Clearing first means a column that is missing from the new map keeps no old grid.
        holders.clear();
        holders.putAll(controllers);
    }

    /** A column's grid: each row shows its item's name, and a choice fills the columns after it. */
    public final GridItemController<Object> createGridController(VerticalGridView view, int column) {
        // Every column gets the same presenter and a listener bound to its own column number, so a
        // choice in column 2 reaches onItemChosen as (2, item).
        return new GridItemController<>(view, null, new SinglePresenterSelector(new ColumnItemPresenter()), null,
                item -> {
                    onItemChosen(column, item);
                    return Unit.INSTANCE;
                }, null, 0, true, false, null, 1, 0, 64 | 512);
    }

    /** A column row: a focusable line of text naming the category, channel, programme or day. */
    static final class ColumnItemPresenter extends Presenter {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, Object item) {
            String text;
            // Days are Pairs and show their second part. Any other item falls back to
            // String.valueOf, so a null item shows as "null".
            if (item instanceof Category) text = ((Category) item).getTitle();
            else if (item instanceof Channel) text = ((Channel) item).getDisplayName();
            else if (item instanceof Program) text = ((Program) item).getTitle();
            else if (item instanceof Pair) text = String.valueOf(((Pair<?, ?>) item).getSecond());
            else text = String.valueOf(item);
            ((TextView) holder.view).setText(text);
        }

        @Override
        public void onUnbindViewHolder(ViewHolder holder) {
        }
    }

    /** The item chosen in a column changed: the columns after it are filled again. */
    public final void onItemChosen(int column, Object item) {
        focusedIndex = column;
        // A channel choice is remembered only when a category is known. A later channel in the
        // same category replaces the entry, so the map holds one channel per category.
        if (column == 2 && item instanceof Channel && selectedItem != null) {
            channelShowMap.put(selectedItem, (Channel) item);
        }
        // The number is taken on this thread before the background job starts, so a later choice
        // has a higher number even if its job finishes first.
        int request = requestCounter.incrementAndGet();
        CrashReporter.runInBackground(new DispatchLambda(request, this, item));
    }
}
