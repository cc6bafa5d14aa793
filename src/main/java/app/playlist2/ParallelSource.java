/*
 * Loads a channel list by fetching four numbered pages in parallel and converts each page's items
 * into channels, stream URLs and categories. Each page writes to its own list indexed by page
 * number, so the final list keeps page order whatever order the pages finish in. Categories are
 * shared across pages through a concurrent map. Along the way one program entry per channel is
 * cached. addExtraChannels serves that cache as guide data, so it returns data only after
 * loadChannels has run.
 */
package app.playlist2;

import android.text.Html;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.provider.ChannelSource;
import app.channel.Channel;
import app.channel.Category;
import app.provider.IconCategory;
import app.epg2.EpgProgram;
import app.epg2.CacheHelper;
import app.epg.ContentFilter;
import app.epg.EpgLoader;
import app.epg.EpgWriter;
import app.config.CrashReporter;
import app.settings2.StringUtils;
import app.net.HttpClient;
import app.strings.StringDecoder;
import tasks.SyncRunnable;

public final class ParallelSource extends ChannelSource {
    /**
     * Resolved once through HostLookup on the first page request and reused by every later one.
     */
    public final kotlin.Lazy<String> baseHost;
    /**
     * Written by page workers at the same time and read by addExtraChannels. It is keyed by
     * channel key, so a repeated id on a later page replaces the earlier entry.
     */
    public final ConcurrentHashMap<String, EpgProgram> itemCache;
    /**
     * Read only by getSortOrder.
     */
    public final int threadLimit;

    public ParallelSource() {
        super();
        this.threadLimit = 10;
        this.itemCache = new ConcurrentHashMap<>();
        this.baseHost = kotlin.LazyKt.lazy(HostLookup.INSTANCE);
    }

    @Override // app.provider.ChannelSource
    public void addExtraChannels(Collection<Channel> collection, ContentFilter contentFilter, EpgLoader.EpgCallback epgCallback) {
        StringDecoder.decode(-125926489176476L);
        StringDecoder.decode(-125965143882140L);
        StringDecoder.decode(-125990913685916L);
        // Each channel with a cached program gets one single-item list. Channels without one are
        // skipped, and the callback is not called for them.
        for (Channel channel : collection) {
            EpgProgram epgProgram = this.itemCache.get(channel.key);
            if (epgProgram != null) {
                List list = Collections.singletonList(epgProgram);
                ((EpgWriter) epgCallback).onLoaded(channel, list);
            }
        }
    }

    @Override // app.provider.ChannelSource
    public int getSortOrder() {
        return this.threadLimit;
    }

    @Override // app.provider.ChannelSource
    public int getThreads() {
        // Fixed at 9, independent of threadLimit.
        return 9;
    }

    @Override // app.provider.ChannelSource
    public String getStreamUrl(Channel channel) {
        StringDecoder.decode(-125892129438108L);
        // The URL stored during loading is returned as is, with no lookup at play time.
        return channel.url;
    }

    @Override // app.provider.ChannelSource
    public String getUserAgent(Channel channel) {
        return StringDecoder.decode(-124015228729756L);
    }

    @Override // app.provider.ChannelSource
    public boolean isConfigured() {
        // No account settings are needed, so the source always reports itself configured.
        return true;
    }

    @Override // app.provider.ChannelSource
    public List<Channel> loadChannels() throws InterruptedException {
        // Shared by all page workers. The get/putIfAbsent pairs below keep a single Category
        // object per key even when two pages create it at once.
        final ConcurrentHashMap categories = new ConcurrentHashMap<>(10);
        // One list per page, so each worker writes only to its own list and no locking is needed
        // for channels.
        final List[] pages = new List[4];
        for (int i = 0; i < 4; i++) {
            pages[i] = new ArrayList<>();
        }
        // Page numbers 1 to 4 inclusive, one for each list.
        Iterable<Integer> pageNumbers = new kotlin.ranges.IntRange(1, 4);

        // Loads one page of channels into its own list
        final class PageLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            PageLoader() {
                super(1);
            }

            @Override // za.l_2
            public Object invoke(Object obj) {
                int pageNumber = ((Number) obj).intValue();
                ParallelSource source = ParallelSource.this;
                // Page 1 maps to index 0 and page 4 to index 3.
                List pageChannels = pages[pageNumber - 1];
                ConcurrentMap categoryMap = categories;
                try {
                    // The address joins a prefix, the page number, a separator and the lazily
                    // resolved host, and is sent with one fixed header.
                    String response = HttpClient.fetchString(HttpClient.INSTANCE,
                            StringDecoder.decode(-124354531146140L) + pageNumber + StringDecoder.decode(-124530624805276L)
                            + source.baseHost.getValue(),
                            Collections.singletonMap(StringDecoder.decode(-124564984543644L), StringDecoder.decode(-124595049314716L)), false,
                            null, null, 28);
                    // A null response, a missing data object or a missing item array leaves this
                    // page's list empty without raising an error.
                    if (response != null) {
                        JSONObject data = new JSONObject(response).optJSONObject(StringDecoder.decode(-124668063758748L));
                        if (data != null) {
                            JSONArray items = data.optJSONArray(StringDecoder.decode(-124711013431708L));
                            if (items != null) {
                                int length = items.length();
                                if (length > 0) {
                                    int i = 0;
                                    do {
                                        int next = i + 1;
                                        JSONObject item = items.getJSONObject(i);
                                        // Items without a non-empty id are skipped entirely.
                                        String id = StringUtils.nullIfEmpty(item.optString(StringDecoder.decode(-124745373170076L)));
                                        if (id != null && id.length() != 0) {
                                            // The name falls back to the id and also serves as the
                                            // channel number.
                                            String name = item.optString(StringDecoder.decode(-124796912777628L), id);
                                            Channel channel = new Channel();
                                            // The key is a fixed prefix plus the id. It is the
                                            // same key the program cache uses.
                                            String key = kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(-124814092646812L), id);
                                            StringDecoder.decode(-124857042319772L);
                                            channel.setKey(key, name);
                                            channel.number = name;
                                            channel.setExtra(StringDecoder.decode(-124878517156252L),
                                                    StringUtils.nullIfEmpty(item.optString(StringDecoder.decode(-124895697025436L))));
                                            JSONObject details = item.optJSONObject(StringDecoder.decode(-124912876894620L));
                                            String url;
                                            if (details != null) {
                                                String image = StringUtils.nullIfEmpty(details.optString(StringDecoder.decode(-124947236632988L)));
                                                String logo = details.optString(StringDecoder.decode(-124973006436764L));
                                                // A logo becomes the channel image only if it is
                                                // non-blank, contains "://" and starts with "http".
                                                // Otherwise imageUrl stays unset.
                                                if (logo != null && !kotlin.text.StringsKt.isBlank(logo)
                                                        && kotlin.text.StringsKt.contains(logo, "://", false)
                                                        && kotlin.text.StringsKt.startsWith(logo, "http", false)) {
                                                    String imageUrl = StringUtils.nullIfEmpty(logo);
                                                    if (imageUrl != null) {
                                                        channel.imageUrl = imageUrl;
                                                    }
                                                }
                                                String title = details.optString(StringDecoder.decode(-124990186305948L), name);
                                                String start = item.optString(StringDecoder.decode(-125015956109724L));
                                                long startTime;
                                                // A missing start uses the offset-adjusted current
                                                // time. Otherwise start is read as whole seconds, so
                                                // 60 becomes 60000 ms. A non-integer start throws to
                                                // the catch below.
                                                if (start == null || start.length() == 0) {
                                                    startTime = System.currentTimeMillis() + CrashReporter.clockOffset;
                                                } else {
                                                    StringDecoder.decode(-125093265521052L);
                                                    startTime = Integer.parseInt(start) * 1000L;
                                                }
                                                String description = StringUtils.nullIfEmpty(details.optString(StringDecoder.decode(-125119035324828L)));
                                                if (description != null) {
                                                    // HTML in the description is reduced to plain text.
                                                    // If nothing is left, the description becomes null.
                                                    description = StringUtils.nullIfEmpty(Html.fromHtml(description).toString());
                                                }
                                                // The end time is always eight hours past load time,
                                                // whatever the start.
                                                long offset = app.lazy.Closeables.hours(8);
                                                long endTime = System.currentTimeMillis() + CrashReporter.clockOffset + offset;
                                                EpgProgram epgProgram = new EpgProgram(startTime, endTime, id);
                                                epgProgram.description = description;
                                                StringDecoder.decode(-125170574932380L);
                                                epgProgram.title = title;
                                                // An image starting with one fixed prefix gets
                                                // another prefix prepended. Any other value,
                                                // including null, is used as given.
                                                epgProgram.iconUrl = (image != null && kotlin.text.StringsKt.startsWith(image, StringDecoder.decode(-125196344736156L), false))
                                                        ? kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(-125209229638044L), image) : image;
                                                JSONArray genreList = details.optJSONArray(StringDecoder.decode(-125234999441820L));
                                                ArrayList<String> genreNames;
                                                // An absent or empty genre array leaves the
                                                // program's categories built from null.
                                                if (genreList == null || genreList.length() <= 0) {
                                                    genreNames = null;
                                                } else {
                                                    genreNames = new ArrayList<>();
                                                    int genreCount = genreList.length();
                                                    if (genreCount > 0) {
                                                        int j = 0;
                                                        while (true) {
                                                            int nextGenre = j + 1;
                                                            // Entries that are not JSON objects are skipped, so
                                                            // the name list can be shorter than the array.
                                                            JSONObject genre = genreList.optJSONObject(j);
                                                            if (genre != null) {
                                                                String genreName = genre.optString(StringDecoder.decode(-125260769245596L));
                                                                if (genreName == null) {
                                                                    genreName = String.valueOf(j);
                                                                }
                                                                genreNames.add(genreName);
                                                            }
                                                            if (nextGenre >= genreCount) {
                                                                break;
                                                            }
                                                            j = nextGenre;
                                                        }
                                                    }
                                                }
                                                // Programs are cached only for items that have
                                                // details. Their stream URL uses the id field inside
                                                // details and falls back to the item id.
                                                epgProgram.categories = CacheHelper.intern(genreNames);
                                                source.itemCache.put(channel.key, epgProgram);
                                                url = StringDecoder.decode(-125286539049372L)
                                                        + details.optString(StringDecoder.decode(-125411093100956L), id)
                                                        + StringDecoder.decode(-125471222643100L);
                                            } else {
                                                // Without details, the URL is built from the item id
                                                // and no program is cached.
                                                url = StringDecoder.decode(-125496992446876L) + id + StringDecoder.decode(-125621546498460L);
                                            }
                                            channel.url = url;
                                            JSONArray groups;
                                            if (details == null) {
                                                groups = null;
                                            } else {
                                                groups = details.optJSONArray(StringDecoder.decode(-125647316302236L));
                                            }
                                            Category category = null;
                                            // Only the first group is considered. A group with an
                                            // empty id or name, or whose name equals one excluded
                                            // value, falls through to the generic category.
                                            if (groups != null && groups.length() > 0) {
                                                JSONObject group = groups.optJSONObject(0);
                                                if (group != null) {
                                                    String groupId = StringUtils.nullIfEmpty(group.optString(StringDecoder.decode(-125673086106012L)));
                                                    String groupName = StringUtils.nullIfEmpty(group.optString(StringDecoder.decode(-125690265975196L)));
                                                    if (groupId != null && groupName != null
                                                            && !kotlin.jvm.internal.Intrinsics.areEqual(StringDecoder.decode(-125716035778972L), groupName)) {
                                                        Object existing = categoryMap.get(groupId);
                                                        if (existing == null) {
                                                            existing = new Category(IconCategory.Games, groupId, groupName);
                                                            // If another page inserted the same id between get
                                                            // and putIfAbsent, its object wins, so all channels
                                                            // of that group share one Category.
                                                            Object previous = categoryMap.putIfAbsent(groupId, existing);
                                                            if (previous != null) {
                                                                existing = previous;
                                                            }
                                                        }
                                                        category = (Category) existing;
                                                    }
                                                }
                                            }
                                            // Every channel without a usable group shares one
                                            // generic category stored under a fixed key.
                                            if (category == null) {
                                                String genericKey = StringDecoder.decode(-125737510615452L);
                                                Object existing = categoryMap.get(genericKey);
                                                if (existing == null) {
                                                    existing = new Category(IconCategory.Generic, StringDecoder.decode(-125789050223004L), StringDecoder.decode(-125840589830556L));
                                                    Object previous = categoryMap.putIfAbsent(genericKey, existing);
                                                    if (previous != null) {
                                                        existing = previous;
                                                    }
                                                }
                                                category = (Category) existing;
                                            }
                                            channel.category = category;
                                            // The channel is added only to this page's own list.
                                            pageChannels.add(channel);
                                        }
                                        i = next;
                                    } while (i < length);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any failure, including JSON or number parsing errors, is reported and ends
                    // this page. Channels already added from the page stay in its list.
                    CrashReporter.INSTANCE.reportCrash(ex, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        PageLoader pageLoader = new PageLoader();
        CopyOnWriteArrayList results = new CopyOnWriteArrayList<>();
        // Four threads, one per page, so all pages load at once.
        ExecutorService executorService = Executors.newFixedThreadPool(4);
        for (Object pageNumber : pageNumbers) {
            executorService.execute(new SyncRunnable(pageLoader, pageNumber, results));
        }
        // shutdown followed by an effectively unbounded awaitTermination blocks until all four
        // pages finish. An interrupt throws InterruptedException out of loadChannels.
        executorService.shutdown();
        executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        List channels = kotlin.collections.CollectionsKt.emptyList();
        int i2 = 0;
        // Pages are joined in order 1 to 4. For example, pages holding 3, 0, 5 and 2 channels give
        // 10 channels, page 1's first.
        do {
            int i3 = i2 + 1;
            channels = kotlin.collections.CollectionsKt.plus(channels, pages[i2]);
            i2 = i3;
        } while (i2 < 4);
        return channels;
    }
}
