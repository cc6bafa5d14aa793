/*
 * Holds the state shared by all EPG rows of one guide: the activity, channel list and time window,
 * plus a request counter for discarding stale loads. It also owns a view pool, an LRU cache of
 * program lists and lazily computed pixel sizes. Rows read the window and sizes in bind and
 * populatePrograms. EpgCacheWriter writes the cache and checks the counter.
 */
package app.epg3;

import android.app.Activity;
import android.util.LruCache;

import kotlin.jvm.internal.Lambda;

import app.cast.TaskWrapper;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.lazy.Closeables;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class EpgLoadContext {

    public final Activity activity;
    public List<Channel> channels;
    public Channel selectedChannel;
    public Category category;
    public long windowStart;
    public long windowEnd;
    /**
     * A row captures this value when it schedules a load and draws the result only if the value is
     * unchanged. Raising it therefore stops every pending load from drawing.
     */
    public final AtomicInteger requestCounter;
    /**
     * Its payload map holds lists of detached views keyed by "epg_item" and "epg_gap_item".
     * populatePrograms fills these lists and takes views back out of them.
     */
    public final TaskWrapper fragmentManager;
    public final kotlin.Lazy<Integer> screenWidth;
    public final kotlin.Lazy<Integer> slotCount;
    public final LruCache<String, kotlin.Pair<Long, List<Program>>> cache;
    public final kotlin.Lazy<Integer> rowPadding;

    public EpgLoadContext(Activity activity,
                          List<Channel> channels,
                          Channel selectedChannel,
                          Category category,
                          long windowStart,
                          long windowEnd) {
        this.activity = activity;
        this.channels = channels;
        this.selectedChannel = null;
        this.category = null;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.requestCounter = new AtomicInteger(0);
        this.fragmentManager = new TaskWrapper(17);
        this.screenWidth = Closeables.lazy(DefaultScreenWidth.INSTANCE);

        final class SlotCountFunction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                int width = ((Number) EpgLoadContext.this.screenWidth.getValue()).intValue();
                // This gives pixels per minute of EPG time. For example, a 450 px base gives 15
                // px, so a 60-minute program is 900 px wide; integer division drops any remainder.
                return width / 30;
            }

            public SlotCountFunction() {
                super(0);
            }
        }
        this.slotCount = Closeables.lazy(new SlotCountFunction());

        // Each entry is keyed by channel key plus window start and pairs the store time with the
        // program list. At most 150 entries are kept, and the least recently used one is evicted
        // first.
        this.cache = new LruCache<>(150);
        this.rowPadding = Closeables.lazy(DefaultColumnCount.INSTANCE);
    }

}
