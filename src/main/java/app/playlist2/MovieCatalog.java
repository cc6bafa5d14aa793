/*
 * Serves a paid video-on-demand catalogue from a remote JSON API as channels. loadChannels first
 * gets the category map from loadCatalog, which fetches once and then keeps the map in cache. It
 * then fetches the entry list and turns each Item with a known category into a Channel.
 * getStreamUrl and getFallbackUrl request a URL per channel through fetchDetails, addExtraChannels
 * loads programme data in chunks of channels over a range of days, and searchTitles runs a query.
 * Every request starts from buildRequest plus the credential value from getBaseQuery. The fetch
 * helpers log failures and return empty or partial results instead of throwing.
 */
package app.playlist2;

import android.content.SharedPreferences;
import android.util.JsonReader;

import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelProvider;
import app.channel.Program;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.epg.EpgLoader;
import app.lazy.Closeables;
import app.lazy.TextUtilsKt;
import app.net.HttpClient;
import app.playback.AppContext;
import app.provider.AnalyticsLogger;
import app.provider.ChannelSource;
import app.provider.IconCategory;
import app.settings.Settings;
import app.settings2.JsonStreams;
import app.settings2.LocaleManager;
import app.settings2.StringUtils;
import app.settings2.UrlBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import tasks.SyncRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferenceStore;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class MovieCatalog extends ChannelSource{
    /**
     * Category map keyed by category id. It is null until loadCatalog first runs, then reused for
     * the life of this object, including an empty or partial map left by a failed fetch.
     */
    public Map<String, ? extends Category> cache;

    
    /**
     * One category as parsed from the categories response: its id key plus two titles. loadCatalog
     * uses both titles to look up a known provider and shows one of them when none matches.
     */
    public static final class Candidate {
        
        public String key;
        public String titleOriginal;
        public String titleLocal;
        
        
        public Candidate() {
            super();
            
            key = StringDecoder.decode(-157936880433564L);
            titleOriginal = StringDecoder.decode(-157941175400860L);
            titleLocal = StringDecoder.decode(-157945470368156L);
        }
    }

    
    
    
    
    /**
     * One catalogue entry from fetchEntries. name and value together form the channel key, and
     * value is also the channel number. id selects the category, and a count above zero marks
     * archive support.
     */
    public static final class Item {
        public String name;
        public String value;
        public int id;
        public int count;
        
        
        public Item() {
            super();
            
            name = StringDecoder.decode(-157782261610908L);
            value = StringDecoder.decode(-157786556578204L);
        }
    }

    
    
    
    
    /**
     * A titled list of Child entries, as returned by searchTitles and fetchGroups.
     */
    public static final class Group {
        
        public String title;
        public ArrayList<Child> items;
        
        
        public Group() {
            super();
            
            title = StringDecoder.decode(-157709247166876L);
            items = new ArrayList<>();
        }
    }

    
    
    
    
    /**
     * A named entry inside a Group, with integer episode and season fields.
     */
    public static final class Child {
        
        public String name;
        public String value;
        public int episode;
        public int season;
        
        
        public Child() {
            super();
            
            name = StringDecoder.decode(-157859571022236L);
            value = StringDecoder.decode(-157863865989532L);
        }
    }

    
    @Override
    public String getStreamUrl(final Channel channel) {
        StringDecoder.decode(-160157378525596L);
        
        // A null fallback id makes fetchDetails build the plain stream request.
        return fetchDetails(channel, null);
    }

    
    @Override
    public String getFallbackUrl(
        final Channel channel,
        final Program program,
        final int offset
    ) {
        StringDecoder.decode(-160303407413660L);
        StringDecoder.decode(-160337767152028L);
        
        // The programme start plus offset is sent as the extra id of the second request form. For
        // example, a start of 1000 with offset 60 sends 1060. The cast makes the sum a long.
        return fetchDetails(channel, (long) program.start + offset);
    }

    
    @Override
    public boolean hasArchive() {
        // Archive access needs both credentials; if either is missing it is off.
        return (settings.login != null) && (settings.password != null);
    }

    
    @Override
    public String getAltUrl(final Channel channel) {
        return StringDecoder.decode(-161033551853980L);
    }

    
    @Override
    public List<Channel> loadChannels() {
        try {
            // keeps the IOException handler below acceptable to the compiler
            if (false) {
                throw (IOException) null;
            }
            // loadCatalog runs first so entries can be matched to categories. After the first call
            // it returns the cached map.
            Map<String, Category> categories = loadCatalog();
            ArrayList<Channel> result = new ArrayList<>();
            // Reused across items as the output of splitBracketed; only its first element is read.
            ArrayList<String> parts = new ArrayList<>(10);
            for (Item item : fetchEntries()) {
                Channel channel = new Channel();
                channel.setKey(item.name, item.value);
                channel.number = item.value;
                
                // Only numbers containing the marker are split, and the first part becomes the
                // channel name.
                if (StringsKt.contains(channel.number, StringDecoder.decode(-159985579833756L), false)) {
                    TextUtilsKt.splitBracketed(channel.number, parts);
                    channel.setName(parts.get(0));
                }
                
                Category category = categories.get(String.valueOf(item.id));
                // Entries whose id has no category in the map are dropped rather than listed
                // without one.
                if (category == null) continue;
                channel.category = category;

                String url = StringDecoder.decode(-159994169768348L)+item.name+StringDecoder.decode(-160135903689116L);
                // The logo address is kept only when it is non-blank, contains a scheme separator
                // and starts with http, compared case-sensitively.
                if (!(url == null || StringsKt.isBlank(url)) && StringsKt.contains(url, "://", false) && StringsKt.startsWith(url, "http", false)) {
                    String logo = StringUtils.decode(url);
                    if (logo != null) channel.imageUrl = logo;
                }

                // A count of zero or less means no archive.
                channel.hasArchive = item.count > 0;
                
                result.add(channel);
            }
            return result;
        } catch (IOException e) {
            AnalyticsLogger.trackError(e);
            
            // Any IOException discards the channels built so far and returns an empty list.
            return CollectionsKt.emptyList();
        }
    }

    
    @Override
    public void addExtraChannels(
        final Collection<Channel> channels,
        final ContentFilter filter,
        final EpgLoader.EpgCallback callback
    ) {
        try {
            StringDecoder.decode(-160200328198556L);
            StringDecoder.decode(-160238982904220L);
            StringDecoder.decode(-160264752707996L);

            // Channels are handled 20 at a time, and all days of a chunk finish before the next
            // chunk starts. settings.active is checked before each chunk, so turning the source
            // off stops the remaining chunks.
            Iterator chunks = CollectionsKt.chunked(channels, 20).iterator();
            while (chunks.hasNext()) {
                Iterable<Channel> chunk = (List) chunks.next();
                if (!settings.active) return;
                ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunk, 10));
                for (Channel channel : chunk) {
                    pairs.add(new Pair(channel.key, channel));
                }
                // Keys map back to their channels. With duplicate keys the later channel wins, and
                // keyList holds each key once.
                Map keyMap = MapsKt.toMap(pairs);
                // A limit of -1 joins every key without truncation.
                String keyList = CollectionsKt.joinToString(keyMap.keySet(), StringDecoder.decode(-160191738263964L), "", "", -1, "...", null);
                int offset = 0;
                if (Settings.isEnabled(Settings.HUD_KEYS, false, 1, null)) {
                    // 336 hours divided by 24 gives a cap of 14 days back.
                    int maxDays = (int) 336.0 / 24;
                    // With archive keys enabled and an offset setting of 3, maxDays becomes 3 and
                    // offset -3. A setting of 0 or less keeps the 14-day cap.
                    int offsetValue = Settings.getInt(Settings.OFFSET_KEY, false, 1, null);
                    if (offsetValue > 0) {
                        maxDays = Math.min(maxDays, offsetValue);
                    }
                    offset = maxDays * -1;
                }
                // The min below picks the earlier of dayCount and the negative offset, so the range
                // starts at -7 or -1, or further back when archive keys set a deeper offset.
                int dayCount = -7;
                if (filter.isAllowedChannel(settings)) {
                    dayCount = -1;
                }
                offset = -Math.abs(offset);
                // For example, offset -3 with dayCount -7 gives -7, so days -7 through 2 are
                // loaded, ten values since the range is inclusive. Offset -14 gives -14 through 2.
                offset = Math.min(dayCount, offset);
                IntProgression days = new IntRange(offset, 2);
                // One updater per chunk receives the joined keys and the key map. Each day's task
                // passes it that day and the shared results list, which must be thread-safe
                // because three tasks run at once.
                ProgramListUpdater updater = new ProgramListUpdater(this, keyList, filter, keyMap, callback);
                CopyOnWriteArrayList results = new CopyOnWriteArrayList<>();
                // each day of the range is loaded on a pool of three threads
                ExecutorService service = Executors.newFixedThreadPool(3);
                Iterator dayIterator = days.iterator();
                while (((IntProgressionIterator) dayIterator).hasNext()) {
                    Object day = ((IntIterator) dayIterator).next();
                    service.execute(new SyncRunnable(updater, day, results));
                }
                // shutdown followed by an unbounded awaitTermination blocks this call until every
                // day of the chunk has run.
                service.shutdown();
                service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as InterruptedException from the wait, leave unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the string the detail response holds under the name StringFieldReader matches. It
     * returns null if the request or parsing fails before that name or the name is absent.
     */
    public final String fetchDetails(Channel channel, Long fallbackId) {
        // ObjectRef lets the parsing lambda store a value that this method reads after fetchStream
        // returns.
        ObjectRef<String> result = new ObjectRef<>();
        try {
            String url;
            // Without a fallback id the request carries only credentials, the channel key and a
            // fixed parameter. With one, the id is added as a further query value.
            if (fallbackId == null) {
                UrlBuilder builder = buildRequest();
                UrlBuilder.appendSegment(builder, StringDecoder.decode(-160415076563356L), false, 2);
                builder.addQuery(StringDecoder.decode(-160436551399836L), getBaseQuery());
                builder.addQuery(StringDecoder.decode(-160462321203612L), channel.key);
                builder.addQuery(StringDecoder.decode(-160479501072796L), StringDecoder.decode(-160522450745756L));
                url = builder.toString();
            } else {
                UrlBuilder builder = buildRequest();
                UrlBuilder.appendSegment(builder, StringDecoder.decode(-160543925582236L), false, 2);
                builder.addQuery(StringDecoder.decode(-160561105451420L), getBaseQuery());
                builder.addQuery(StringDecoder.decode(-160586875255196L), channel.key);
                builder.addQuery(StringDecoder.decode(-160604055124380L), fallbackId);
                builder.addQuery(StringDecoder.decode(-160625529960860L), StringDecoder.decode(-160668479633820L));
                url = builder.toString();
            }
            HttpClient.fetchStream(HttpClient.instance, url, null, false, null, null, null, it -> {
                try {
                    StringDecoder.decode(-158220348275100L);
                    JsonStreams streams = JsonStreams.instance;
                    JsonReader jsonReader = JsonStreams.createReader((Reader) it);
                    Throwable cause = null;
                    try {
                        StringFieldReader seasonReader = new StringFieldReader(result, jsonReader, null);
                        // The response must be a single JSON object. Each of its names goes to
                        // StringFieldReader, which reads or skips that value.
                        jsonReader.beginObject();
                        JsonStreams.forEachName(jsonReader, seasonReader);
                        jsonReader.endObject();
                    } catch (Throwable e) {
                        cause = e;
                        throw e;
                    } finally {
                        // The reader is closed whether parsing succeeded or not, with any failure
                        // passed along.
                        Closeables.closeFinally(jsonReader, cause);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }, 62);
        } catch (Exception e) {
            // Failures are only logged. The caller gets null or a value stored before the failure.
            CrashReporter.Companion.logException(e, null);
        }
        return result.element;
    }

    /**
     * Fetches the catalogue entry list; KeyDispatcher fills result from the names of the top-level
     * object. On failure the entries parsed so far are returned.
     */
    public final List<Item> fetchEntries() {
        ArrayList<Item> result = new ArrayList<>();
        try {
            UrlBuilder builder = buildRequest();
            UrlBuilder.appendSegment(builder, StringDecoder.decode(-160689954470300L), false, 2);
            builder.addQuery(StringDecoder.decode(-160728609175964L), getBaseQuery());
            builder.addQuery(StringDecoder.decode(-160754378979740L), StringDecoder.decode(-160771558848924L));
            builder.addQuery(StringDecoder.decode(-160788738718108L), StringDecoder.decode(-160814508521884L));
            builder.addQuery(StringDecoder.decode(-160827393423772L), StringDecoder.decode(-160844573292956L));
            String url = builder.toString();
            HttpClient.fetchStream(HttpClient.instance, url, null, false, null, null, null, it -> {
                try {
                    StringDecoder.decode(-159448708921756L);
                    JsonStreams streams = JsonStreams.instance;
                    JsonReader jsonReader = JsonStreams.createReader((Reader) it);
                    Throwable cause = null;
                    try {
                        KeyDispatcher dispatcher = new KeyDispatcher(jsonReader, result);
                        jsonReader.beginObject();
                        JsonStreams.forEachName(jsonReader, dispatcher);
                        jsonReader.endObject();
                    } catch (Throwable e) {
                        cause = e;
                        throw e;
                    } finally {
                        Closeables.closeFinally(jsonReader, cause);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }, 62);
        } catch (Exception e) {
            CrashReporter.Companion.logException(e, null);
        }
        return result;
    }

    public final Map<String, Category> loadCatalog() {
        // Only a null cache triggers the fetch, so later calls never reach the network.
        Map<String, Category> existing = (Map<String, Category>) cache;
        if (existing == null) {

            ArrayList<Candidate> items = new ArrayList<>();

            try {
                UrlBuilder builder = buildRequest();
                UrlBuilder.appendSegment(builder, StringDecoder.decode(-160359241988508L), false, 2);
                builder.addQuery(StringDecoder.decode(-160389306759580L), getBaseQuery());
                String primary = builder.toString();
                HttpClient.fetchStream(HttpClient.instance, primary, null, false, null, null, null, new CategoriesReaderCallback(items), 62);
            } catch (Exception e) {
                CrashReporter.Companion.logException(e, null);
            }

            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Candidate candidate : items) {
                String primaryKey = candidate.key;
                // A provider matched by the original title is preferred; the local title is tried
                // only when that fails.
                ChannelProvider provider = ChannelProvider.FINDER.find(candidate.titleOriginal);
                if (provider == null) {
                    provider = ChannelProvider.FINDER.find(candidate.titleLocal);
                }
                Category cat;
                if (provider == null) {
                    IconCategory genericName = IconCategory.Generic;
                    String iconKeyC = candidate.key;
                    AppContext appContext = AppContext.INSTANCE;
                    AppContext ctx = AppContext.getContext();
                    // the interface language is resolved once and cached
                    String language = LocaleManager.language;
                    // Resolution order: the cached value, then the stored preference. The
                    // preference's fallback is the Settings.DEFAULTS entry, or the device locale
                    // when there is none.
                    if (language == null) {
                        SharedPreferences preferences = PreferenceStore.get(ctx);
                        HashMap<String, String> defaults = Settings.DEFAULTS;
                        Settings languageSetting = Settings.LANGUAGE;
                        language = defaults.get(languageSetting.key);
                        if (language == null) {
                            language = Locale.getDefault().getLanguage();
                        }
                        String stored = StringUtils.decode(preferences.getString(languageSetting.key, language));
                        if (stored != null) {
                            language = stored;
                        }
                        LocaleManager.language = language;
                    }
                    // Without a provider the display title depends on the interface language. One
                    // fixed language code selects the local title; any other selects the original.
                    String titleN = Intrinsics.areEqual(language, StringDecoder.decode(-159972694931868L)) ? candidate.titleLocal : candidate.titleOriginal;
                    cat = new Category(genericName, iconKeyC, titleN);
                } else {
                    IconCategory genericName = provider.iconCategory;
                    String iconKey = candidate.key;
                    // With a provider, its icon category and default value are used instead of the
                    // candidate's titles.
                    String titleN = provider.getDefaultValue();
                    cat = new Category(genericName, iconKey, titleN);
                }
                mapped.add(new Pair(primaryKey, cat));
            }
            // With duplicate keys, the last candidate's category is kept.
            existing = MapsKt.toMap(mapped);
            cache = existing;
        }
        return existing;
    }

    /**
     * Returns a new builder each call, so callers can append their own segment and queries without
     * affecting each other.
     */
    public final UrlBuilder buildRequest() {
        UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-159882500618652L), false, null, 6);
        UrlBuilder.appendSegment(builder, StringDecoder.decode(-159934040226204L), false, 2);
        UrlBuilder.appendSegment(builder, StringDecoder.decode(-159951220095388L), false, 2);
        return builder;
    }

    
    @Override
    public double getPriority() {
        return 336D;
    }

    
    @Override
    public boolean isVodSource() {
        return true;
    }

    
    @Override
    public boolean isPaid() {
        return true;
    }

    /**
     * The login followed by the encoded password, encoded again as a whole. Every request sends it
     * as the credential value.
     */
    public final String getBaseQuery() {
        return StringUtils.encode(Intrinsics.stringPlus(settings.login, settings.password != null ? StringUtils.encode(settings.password) : null));
    }

    /**
     * Sends query and limit with two fixed parameters, and ChannelListParser fills the groups.
     * Failures are logged and yield the groups parsed so far, possibly none.
     */
    public static final List<Group> searchTitles(MovieCatalog catalog, String query, int limit) {

        ArrayList<Group> searchItems = new ArrayList<>();
        try {
            UrlBuilder request = catalog.buildRequest();
            UrlBuilder.appendSegment(request, StringDecoder.decode(-160857458194844L), false, 2);
            request.addQuery(StringDecoder.decode(-160874638064028L), catalog.getBaseQuery());
            request.addQuery(StringDecoder.decode(-160900407867804L), query);
            request.addQuery(StringDecoder.decode(-160939062573468L), limit);
            request.addQuery(StringDecoder.decode(-160960537409948L), StringDecoder.decode(-160982012246428L));
            request.addQuery(StringDecoder.decode(-160990602181020L), StringDecoder.decode(-161020666952092L));
            String url = request.toString();

            HttpClient.fetchStream(HttpClient.instance, url, null, false, null, null, null,
                    new ChannelListParser(searchItems),
                    62
            );

        } catch (Exception e) {
            CrashReporter.Companion.logException(e, null);
        }

        return searchItems;
    }

    /** The programme groups of the channels keyed in keys for the day at time (seconds): the same request as searchTitles. */
    public static final List<Group> fetchGroups(MovieCatalog catalog, String keys, int time) {
        // The keys are sent as the query and the time as the limit value.
        return searchTitles(catalog, keys, time);
    }

    /**
     * Rethrows unchanged, so checked exceptions pass through lambdas and methods that do not
     * declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
