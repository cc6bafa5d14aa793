/*
 * Fetches program guide data for channels from a portal and turns it into EpgProgram lists that
 * are handed to an EpgCallback. ThreadedSync requests each channel separately through ItemTask and
 * fetchAndParse. MapSync makes one bulk request whose named entry lists go through
 * MapEntryHandler; only if a name matched does it fetch channels flagged refreshNeeded one by one
 * through PerItemTask. ListSync requests each channel once per date through TimeSlotTask and
 * JsonArrayHandler. String-map entries from both paths are converted by parseItems, which reads
 * fields named by the shared lazy keys and shifts times by the provider's hour offset before
 * converting seconds to milliseconds.
 */
package app.sync2;

import android.util.JsonReader;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.epg.EpgLoader;
import app.epg2.EpgProgram;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Pair;
import app.lazy.Arrays2;
import app.lazy.Closeables;
import kotlin.ranges.RangesKt;
import app.playlist2.JsonMapReader;
import app.playlist2.PortalApi;
import app.provider.ProviderRepository;
import kotlin.ranges.LongRange;
import app.settings.Settings;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import app.settings2.TimeFormatter;
import app.strings.StringDecoder;
import tasks.SyncRunnable;
import app.tasks.ThreadLauncher;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.LongIterator;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class FeedSync {

    /**
     * The provider: its active flag gates every fetch, its attrs hold the hour offset, and its
     * name is added to crash reports.
     */
    public final ProviderRepository.Provider settings;
    public final PortalApi requester;
    /**
     * Only expiresAt is read; ListSync's 12-hour request window starts there.
     */
    public final ContentFilter clock;

    /**
     * Each key is decoded on its first getValue and then reused by parseItems and
     * JsonFieldHandler.
     */
    public static final Lazy<String> startKey = Closeables.lazyValue(StartKeyProvider.instance);
    public static final Lazy<String> endKey = Closeables.lazyValue(EndKeyProvider.instance);
    public static final Lazy<String> titleKey = Closeables.lazyValue(TitleKeyProvider.instance);
    public static final Lazy<String> linkKey = Closeables.lazyValue(LinkKeyProvider.instance);
    public static final Lazy<String> imageKey = Closeables.lazyValue(ImageKeyProvider.instance);
    public static final Lazy<String> textKey = Closeables.lazyValue(TextKeyProvider.instance);
    public static final Lazy<String> sourceKey = Closeables.lazyValue(SourceKeyProvider.instance);

    public FeedSync(ProviderRepository.Provider provider, PortalApi api, ContentFilter filter) {
        ThreadLauncher.prepare(-162940517333404L, -162970582104476L, -162987761973660L);
        this.settings = provider;
        this.requester = api;
        this.clock = filter;
    }

    /**
     * Walks the inclusive range from start to end in 12-hour steps, formats each point as a date
     * and keeps only the first point per date, in order. For example start = 0 and end =
     * 43,200,000 gives points 0 and 43,200,000; the result has one string if both format to the
     * same date and two otherwise. An empty list results when start is after end.
     */
    public final List<String> buildTimeSlots(long start, long end) {
        // 12 h × 3,600 s × 1,000 = 43,200,000 ms.
        long step = 12 * 60 * 60 * 1000L;
        Iterable<Long> range = RangesKt.step(new LongRange(start, end), step);
        List<Pair<Long, String>> dated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Long> iterator = range.iterator();
        while (iterator.hasNext()) {
            // A stepped LongRange iterates with a LongIterator, so the cast holds and nextLong
            // avoids boxing.
            long t = ((LongIterator) iterator).nextLong();
            dated.add(new Pair<>(t, TimeFormatter.formatDate(t)));
        }
        // Deduplicate by formatted date
        HashSet<String> seen = new HashSet<>();
        List<Pair<Long, String>> unique = new ArrayList<>();
        for (Pair<Long, String> entry : dated) {
            if (seen.add(entry.getSecond())) unique.add(entry);
        }
        List<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unique, 10));
        for (Pair<Long, String> entry : unique) result.add(entry.getSecond());
        return result;
    }

    /**
     * Returns false at once for an inactive provider. Otherwise it requests the channel's JSON and
     * streams the top-level object through EpgResponseHandler into items. Parse failures are
     * reported, not thrown. Whenever a body was received, the callback gets the collected,
     * possibly partial, list. The result is true only if at least one program was collected.
     */
    public static final boolean fetchAndParse(FeedSync sync, Channel cat, int offset, EpgLoader.EpgCallback callback) {
        if (!sync.settings.active) return false;

        boolean success = false;
        ArrayList<EpgProgram> items = new ArrayList<>();
        // The group is preferred over the key as the request id; MapSync and TimeSlotTask use the
        // same rule, so ids line up across strategies.
        String channelId = cat.group != null ? cat.group : cat.key;
        StringDecoder.decode(-148457887611292L);
        String raw = PortalApi.requestJson(sync.requester, MapsKt.mapOf(
            new Pair<>(StringDecoder.decode(-148500837284252L),
                StringDecoder.decode(-148522312120732L)),
            new Pair<>(StringDecoder.decode(-148539491989916L),
                StringDecoder.decode(-148569556760988L)),
            new Pair<>(StringDecoder.decode(-148668341008796L), channelId)
        ), false, false, null, false, 14);
        // Only a response beginning with '{' is parsed; anything else, including a blank body,
        // becomes null, so the method returns false without calling the callback.
        String body = StringUtils.nullIfBlank(StringsKt.startsWith(raw, '{', false) ? raw : null);
        if (body != null) {
            // Hours to seconds, because the handler adds the offset to second-based timestamps: 3
            // h gives 10,800.
            int offsetSeconds = offset * 60 * 60;
            try {
                JsonReader reader = JsonStreams.createStringReader(body);
                try {
                    EpgResponseHandler handler = new EpgResponseHandler(reader, cat, offsetSeconds, items);
                    reader.beginObject();
                    JsonStreams.forEachName(reader, handler);
                    reader.endObject();
                } catch (Throwable thrown) {
                    Closeables.closeFinally(reader, thrown);
                    throw thrown;
                }
                // On success the reader is closed with no pending exception.
                Closeables.closeFinally(reader, null);
            } catch (Exception ex) {
                CrashReporter.INSTANCE.reportCrash(ex, null);
            }
            callback.onLoaded(cat, items);
            success = !items.isEmpty();
        }
        return success;
    }

    /**
     * Inner class, so each strategy reads the enclosing settings and requester. runSync blocks
     * until its work is done and returns whether any data was found.
     */
    public abstract class SyncStrategy {

        public SyncStrategy() {
            StringDecoder.decode(-162764423674268L);
        }

        public abstract boolean runSync(Collection<Channel> channels, EpgLoader.EpgCallback callback) throws InterruptedException;
    }

    public final class ThreadedSync extends SyncStrategy {

        public ThreadedSync() {
            StringDecoder.decode(-161639142242716L);
        }

        @Override
        public boolean runSync(Collection<Channel> channels, EpgLoader.EpgCallback callback)
                throws InterruptedException {
            StringDecoder.decode(-161669207013788L);
            StringDecoder.decode(-161707861719452L);
            // The provider's hour offset: a missing attribute gives 0; otherwise it is parsed with
            // 0 as the fallback.
            String tzOffset = settings.attrs.get(StringDecoder.decode(-161746516425116L));
            int timezone = tzOffset == null ? 0 : StringUtils.parseInt(tzOffset, 0);
            // Shared by every pool thread; ItemTask only ever sets it to true.
            BooleanRef found = new BooleanRef();
            PlaybackManager pm = PlaybackManager.instance;
            boolean parallel = Settings.getBoolean(Settings.PARALLEL_SYNC, false, 1, null);
            // Three workers when parallel sync is enabled, otherwise one worker, which runs the
            // channels one after another.
            ExecutorService pool = Executors.newFixedThreadPool(parallel ? 3 : 1);
            CopyOnWriteArrayList<Object> errors = new CopyOnWriteArrayList<>();
            ItemTask task = new ItemTask(FeedSync.this, timezone, callback, found);
            for (Object ch : channels) {
                pool.execute(new SyncRunnable(task, ch, errors));
            }
            // shutdown is needed before awaitTermination, or the wait would not end until the
            // timeout; Long.MAX_VALUE nanoseconds amounts to waiting until every job finishes, so
            // found is read only after all tasks completed.
            pool.shutdown();
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            return found.element;
        }
    }

    public final class MapSync extends SyncStrategy {

        public MapSync() {
            StringDecoder.decode(-162167423220124L);
        }

        /**
         * One request covers all channels; JsonMapReader passes each name with its entry list to
         * MapEntryHandler, which matches it against nameMap.
         */
        @Override
        public boolean runSync(Collection<Channel> channels, EpgLoader.EpgCallback callback)
                throws InterruptedException {
            StringDecoder.decode(-162197487991196L);
            StringDecoder.decode(-162236142696860L);
            String tzOffset = settings.attrs.get(StringDecoder.decode(-162274797402524L));
            int timezone = tzOffset == null ? 0 : StringUtils.parseInt(tzOffset, 0);
            // Build name→Channel lookup using group (or key) as key
            ArrayList<Pair<String, Channel>> named = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
            for (Channel ch : channels) {
                named.add(new Pair<>(ch.group != null ? ch.group : ch.key, ch));
            }
            // Kotlin's toMap keeps the last pair for a repeated key, so of two channels sharing a
            // group only the later one receives bulk data.
            Map<String, Channel> nameMap = MapsKt.toMap(named);
            BooleanRef found = new BooleanRef();
            // One list is reused for every matched name; MapEntryHandler clears it before each
            // fill, so a callback that keeps the list will see it overwritten by the next name.
            ArrayList<EpgProgram> batch = new ArrayList<>();
            MapEntryHandler handler = new MapEntryHandler(
                nameMap, found, batch, FeedSync.this, timezone, callback);
            StringDecoder.decode(-145979691481500L);
            PortalApi.performRequestWithDefaults(requester,
                MapsKt.mapOf(
                    new Pair<>(StringDecoder.decode(-145992576383388L),
                        StringDecoder.decode(-146014051219868L)),
                    new Pair<>(StringDecoder.decode(-146031231089052L),
                        StringDecoder.decode(-146061295860124L)),
                    new Pair<>(StringDecoder.decode(-146117130434972L),
                        StringDecoder.decode(-146147195206044L))
                ),
                false, false, false, new JsonMapReader(handler), 6);
            // The per-channel pass runs only if the bulk response matched at least one channel
            // with entries.
            if (found.element) {
                PlaybackManager pm = PlaybackManager.instance;
                // Filter to channels missing EPG
                ArrayList<Channel> needEpg = new ArrayList<>();
                for (Channel ch : channels) {
                    if (ch.refreshNeeded) needEpg.add(ch);
                }
                boolean parallel = Settings.getBoolean(Settings.PARALLEL_SYNC, false, 1, null);
                ExecutorService pool = Executors.newFixedThreadPool(parallel ? 3 : 1);
                CopyOnWriteArrayList<Object> errors = new CopyOnWriteArrayList<>();
                // PerItemTask sets no flag, so the value returned below reflects only the bulk
                // pass.
                PerItemTask task = new PerItemTask(FeedSync.this, timezone, callback);
                for (Object ch : needEpg) {
                    pool.execute(new SyncRunnable(task, ch, errors));
                }
                pool.shutdown();
                pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            }
            return found.element;
        }
    }

    public final class ListSync extends SyncStrategy {

        public ListSync() {
            StringDecoder.decode(-162639869622684L);
        }

        /**
         * Each channel becomes one TimeSlotTask job, which requests every date slot for that
         * channel in sequence inside its worker.
         */
        @Override
        public boolean runSync(Collection<Channel> channels, EpgLoader.EpgCallback callback)
                throws InterruptedException {
            StringDecoder.decode(-162669934393756L);
            StringDecoder.decode(-162708589099420L);
            String tzOffset = settings.attrs.get(StringDecoder.decode(-162747243805084L));
            int timezone = tzOffset == null ? 0 : StringUtils.parseInt(tzOffset, 0);
            BooleanRef found = new BooleanRef();
            PlaybackManager pm = PlaybackManager.instance;
            boolean parallel = Settings.getBoolean(Settings.PARALLEL_SYNC, false, 1, null);
            ExecutorService pool = Executors.newFixedThreadPool(parallel ? 3 : 1);
            CopyOnWriteArrayList<Object> errors = new CopyOnWriteArrayList<>();
            TimeSlotTask task = new TimeSlotTask(FeedSync.this, found, callback, timezone);
            for (Object ch : channels) {
                pool.execute(new SyncRunnable(task, ch, errors));
            }
            pool.shutdown();
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            return found.element;
        }
    }

    /**
     * Appends to out without clearing it. An entry is skipped when the title is absent or when
     * start or end parses to 0, whether missing or unparseable. Times are second-based: start
     * 3,600 with a 2-hour offset gives (3,600 + 7,200) × 1,000 = 10,800,000 ms. Non-blank link,
     * image, text and source values become group, directors, actors and categories, each list
     * holding one element.
     */
    public static final void parseItems(FeedSync sync,
        List<Map<String, String>> entries,
        Channel channel,
        ArrayList<EpgProgram> out,
        int tzOffsetHours
    ) {
        int offsetSeconds = tzOffsetHours * 60 * 60;

        for (Map<String, String> entry : entries) {
            String rawStart = entry.get(((Lazy) startKey).getValue());
            entry.toString();
            long startSeconds = StringUtils.parseLong(rawStart, 0L);
            String rawEnd = entry.get(((Lazy) endKey).getValue());
            entry.toString();
            long endSeconds = StringUtils.parseLong(rawEnd, 0L);
            String title = entry.get(((Lazy) titleKey).getValue());
            if (title == null) continue;

            String link = StringUtils.nullIfBlank(entry.get(((Lazy) linkKey).getValue()));
            String image = StringUtils.nullIfBlank(entry.get(((Lazy) imageKey).getValue()));
            String text = StringUtils.nullIfBlank(entry.get(((Lazy) textKey).getValue()));
            String source = StringUtils.nullIfBlank(entry.get(((Lazy) sourceKey).getValue()));
            if (startSeconds == 0) continue;
            if (endSeconds == 0) continue;

            // The program is tied to channel.key even when the request used the group.
            EpgProgram program = new EpgProgram(
                (startSeconds + offsetSeconds) * 1000L,
                (endSeconds + offsetSeconds) * 1000L,
                channel.key
            );
            program.title = title;
            program.group = link;
            if (image != null) program.directors = Arrays2.listOf(image);
            if (text != null) program.actors = Arrays2.listOf(text);
            if (source != null) program.categories = Arrays2.listOf(source);
            out.add(program);
        }
    }
}
