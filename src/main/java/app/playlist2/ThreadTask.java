/*
 * Loads a portal provider's data through one lazily built PortalApi that all methods share.
 * Channel loading authorizes and runs three setup steps before it asks for genres and then for all
 * channels. Streams, catch-up and library links are resolved on demand against the same client.
 * While the library is browsed, the position travels as ResolveParams JSON in each item's
 * imageUrl: getVariants decodes it to build the next request, and parseArray encodes it for the
 * items it returns. Failures go to CrashReporter, and callers get whatever was collected up to
 * that point.
 */
package app.playlist2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.catalog.CatalogLoader;
import app.channel.Category;
import app.channel.CategoryType;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.epg.EpgLoader;
import app.media.parse.VodItem;
import app.playlist.PlaylistParser;
import app.provider.ChannelSource;
import app.provider.IconCategory;
import app.provider.ProviderRepository;
import app.sync2.FeedSync;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * A Stalker / MAC portal provider: the channels, their genres, the programme guide, catch-up and the
 * video library come from the portal through PortalApi (built by PortalConfigBuilder from the
 * provider's address, account, token and device attributes). Template providers give it a fixed
 * portal address, a token of their own and a rewriter of catch-up addresses.
 */
public class ThreadTask extends ChannelSource {

    /** The portal address a template fixes; null uses the provider's URL. */
    public final String baseUrl;
    /** Gives the session token for the provider; null uses the provider's token. */
    public final Function1<ProviderRepository.Provider, String> tokenSelector;
    /** Rewrites a catch-up address (channel, programme, address); null keeps it. */
    public final Function3<Channel, Program, String, String> urlRewriter;
    /** Decides whether the provider may use the library search; null allows it. */
    public final Function1<ProviderRepository.Provider, Boolean> filter;

    /** The provider this source serves: the same object as settings (see attach). */
    public ProviderRepository.Provider provider;

    /** The portal client, built on first use. */
    public final Lazy<PortalApi> portal = LazyKt.lazy(new PortalConfigBuilder(this));

    /** Each set bit of mask leaves one argument at its default: 1 baseUrl, 2 token, 4 rewriter, 8 filter. */
    public ThreadTask(String baseUrl, Function1 tokenSelector, Function3 urlRewriter, Function1 filter, int mask) {
        // The mask is read bit by bit. For example, mask 6 keeps baseUrl and filter but clears the
        // token selector and the rewriter.
        this.baseUrl = (mask & 1) != 0 ? null : baseUrl;
        this.tokenSelector = (mask & 2) != 0 ? null : tokenSelector;
        this.urlRewriter = (mask & 4) != 0 ? null : urlRewriter;
        this.filter = (mask & 8) != 0 ? null : filter;
    }

    @Override
    public void attach(ProviderRepository.Provider provider) {
        super.attach(provider);
        this.provider = provider;
    }

    /** A portal can be asked once its address is known. */
    @Override
    public boolean hasArchive() {
        // && binds tighter than ||, so a template address is enough on its own. Otherwise a
        // non-blank settings URL is needed: a URL of "  " gives false.
        return baseUrl != null || settings != null && settings.url != null && !StringsKt.isBlank(settings.url);
    }

    @Override
    public boolean isCatchup() {
        return true;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    /** The portal gives the guide itself (addExtraChannels), so EpgLoader queues it as a provider guide. */
    @Override
    public boolean isVodSource() {
        return true;
    }

    @Override
    public AccountInfo createAccountInfo() {
        // Checking isInitialized avoids building the client just to report an expiry. Until a load
        // has built it, the base account info is returned.
        PortalApi api = portal.isInitialized() ? portal.getValue() : null;
        if (api == null || api.expiration == null) {
            return super.createAccountInfo();
        }
        return new AccountInfo(false, api.expiration, null, null);
    }

    // ── Channels ────────────────────────────────────────────────────────────

    @Override
    public List<Channel> loadChannels() {
        ArrayList<Channel> channels = new ArrayList<>();
        PortalApi api = portal.getValue();
        try {
            // These four calls run in this order before any listing request. If any of them
            // throws, control jumps to the catch and the list comes back empty.
            api.authorize();
            new PortalHandshake(api).invoke();
            new PortalRequest(api).invoke();
            new AuthRequest(api).invoke();
            // Genres first, so every channel finds its category.
            ArrayList<Category> categories = new ArrayList<>();
            JSONArray genres = PortalApi.listOf(PortalApi.requestJson(api, PortalApi.params("type", "itv", "action", "get_genres"), false, false, null, false, 30));
            for (int i = 0; i < genres.length(); i++) {
                JSONObject genre = genres.optJSONObject(i);
                if (genre == null) {
                    continue;
                }
                String id = genre.optString("id", null);
                String title = genre.optString("title", null);
                // Genres without an id or title, and the one with id "*", get no category.
                if (id != null && title != null && !"*".equals(id)) {
                    categories.add(new Category(IconCategory.Generic, id, title));
                }
            }
            JSONArray all = PortalApi.dataOf(PortalApi.requestJson(api, PortalApi.params("type", "itv", "action", "get_all_channels"), false, false, null, false, 30));
            // JsonArrayHandler fills channels from the records. It is given the categories list
            // that addChannel may extend.
            new JsonArrayHandler(this, categories, channels).invoke(all);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        // After a failure partway through, the channels added before it are still returned.
        return channels;
    }

    /**
     * Adds the channel of one portal record (id, name, number, cmd, logo, tv_genre_id, xmltv_id,
     * tv_archive, tv_archive_duration), in the category of its genre.
     */
    public static void addChannel(ThreadTask task, Map<String, String> record, List<Category> categories, ArrayList<Channel> out) {
        String id = emptyToNull(record.get("id"));
        String name = emptyToNull(record.get("name"));
        // A record with a blank id or name is dropped.
        if (id == null || name == null) {
            return;
        }
        Channel channel = new Channel();
        channel.number = name;
        channel.assignKey(id, name);
        // group keeps the portal's channel id, which getFallbackUrl sends back as ch_id.
        channel.group = id;
        channel.epgId = emptyToNull(record.get("xmltv_id"));
        channel.url = emptyToNull(record.get("cmd"));
        String logo = emptyToNull(record.get("logo"));
        // A logo without "://" is not used as an image address.
        if (logo != null && StringsKt.contains(logo, "://", false)) {
            channel.imageUrl = logo;
        }
        String genre = record.get("tv_genre_id");
        Category category = null;
        // A missing genre never matches, so the channel goes to the fallback category.
        for (Category candidate : categories) {
            if (genre != null && genre.equals(candidate.id)) {
                category = candidate;
                break;
            }
        }
        if (category == null) {
            // The fallback category is appended so that later records search it too.
            category = task.getOrCreateCategory(new EnumMap<PlaylistParser.PlaylistTag, String>(PlaylistParser.PlaylistTag.class), new HashMap<String, Category>());
            categories.add(category);
        }
        channel.category = category;
        // Only the exact text "1" turns the archive on.
        channel.hasArchive = "1".equals(record.get("tv_archive"));
        String days = emptyToNull(record.get("tv_archive_duration"));
        // Catch-up days are stored only for channels that have an archive.
        if (channel.hasArchive && days != null) {
            channel.attributes.put("catchup-days", days);
        }
        out.add(channel);
    }

    private static String emptyToNull(String value) {
        // Whitespace counts as empty, so "  " becomes null.
        return value == null || StringsKt.isBlank(value) ? null : value;
    }

    /** The command with its player prefix ("ffmpeg http://..") taken off. */
    private static String commandUrl(String cmd) {
        if (cmd == null) {
            return null;
        }
        String url = cmd.trim();
        if (StringsKt.contains(url, ' ', false) && !StringsKt.startsWith(url, "http", false)) {
            url = StringsKt.substringAfter(url, ' ', url).trim();
        }
        return url;
    }

    /**
     * Channels whose command points at the portal's own server (localhost) get a one-time address
     * through create_link; others play their command as given.
     */
    @Override
    public String getStreamUrl(Channel channel) {
        String cmd = channel.url;
        if (cmd == null) {
            return null;
        }
        String url = commandUrl(cmd);
        if (url != null && StringsKt.contains(url, "://", false) && !StringsKt.contains(url, "localhost", false)) {
            return url;
        }
        try {
            // The portal receives the raw command, prefix included.
            String response = portal.getValue().getStreamLink(cmd, null);
            // An empty reply is read as "{}", which has no js object, so the stripped command is
            // returned. Malformed JSON throws and is also handled by returning the stripped
            // command.
            JSONObject js = new JSONObject(response.isEmpty() ? "{}" : response).optJSONObject("js");
            String link = js == null ? null : commandUrl(js.optString("cmd", null));
            return link != null ? link : url;
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
            return url;
        }
    }

    /**
     * The catch-up address of a programme: the guide entry covering it, offset seconds in, gives
     * the archive link (EpgEntryFinder); the template's rewriter may change it.
     */
    @Override
    public String getFallbackUrl(Channel channel, Program program, int offset) {
        if (program == null) {
            return null;
        }
        // Times are in seconds. A start of 1000000 with an offset of 60 gives 1000060, which is
        // multiplied by 1000 for Date.
        long time = (long) program.start + offset;
        Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
        // SimpleDateFormat uses the device's default time zone, so this picks the local calendar
        // day of the moment.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time * 1000L));
        // This is the portal id that addChannel stored in group. The key is used only when group
        // is null.
        String channelId = channel.group != null ? channel.group : channel.key;
        try {
            // EpgEntryFinder and ValueSetCheck share the holder, and the finder writes the
            // matching link into it.
            PortalApi.fetchPagesParallel(portal.getValue(), PortalApi.params("type", "itv", "action", "get_simple_data_table", "ch_id", channelId, "date", date),
                    new EpgEntryFinder(time, this, holder), new ValueSetCheck(holder), 0, false, 24);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        // The value is null when no entry matched or the request failed. The rewriter is still
        // called with that null.
        String url = holder.element;
        if (urlRewriter != null) {
            url = urlRewriter.invoke(channel, program, url);
        }
        return url;
    }

    /** The portal's guide for the channels, through FeedSync (one request per channel). */
    @Override
    public void addExtraChannels(Collection<Channel> channels, ContentFilter filter, EpgLoader.EpgCallback callback) {
        try {
            FeedSync sync = new FeedSync(settings, portal.getValue(), filter);
            sync.new ThreadedSync().runSync(channels, callback);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the thread running the guide load can see the
            // interruption.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    // ── Video library ───────────────────────────────────────────────────────

    /** Library search: (text, count) gives the matching films (ItemFetcher). */
    @Override
    public Function2<String, Integer, List<VodItem>> getPagedLoader() {
        return new ItemFetcher(this);
    }

    /**
     * The library: without an item its categories, else the films and series of a category, the
     * seasons of a series or the episodes of a season.
     */
    @Override
    public List<VodItem> getVariants(VodItem item, CatalogLoader.LoadState loadState) {
        ArrayList<VodItem> items = new ArrayList<>();
        PortalApi api = portal.getValue();
        try {
            if (item == null) {
                // At the root, each category becomes a folder that carries only its id. Opening it
                // later sends category=id.
                JSONArray list = PortalApi.listOf(PortalApi.requestJson(api, PortalApi.params("type", "vod", "action", "get_categories"), false, false, null, false, 30));
                for (int i = 0; i < list.length(); i++) {
                    JSONObject category = list.optJSONObject(i);
                    String id = category == null ? null : category.optString("id", null);
                    if (id == null || "*".equals(id)) {
                        continue;
                    }
                    VodItem folder = new VodItem(null, CategoryType.Group);
                    folder.setTitle(category.optString("title", id));
                    folder.imageUrl = new ResolveParams(id, null, null, null).toJson();
                    folder.sortOrder = settings == null ? 0 : settings.id;
                    items.add(folder);
                }
                return items;
            }
            ResolveParams params = paramsOf(item);
            // An item whose imageUrl is not parameter JSON opens to an empty list.
            if (params == null) {
                return items;
            }
            java.util.LinkedHashMap<String, String> request = PortalApi.params("type", "vod", "action", "get_ordered_list");
            // With no movieId the request lists a category. With a movieId it lists that film's
            // seasons, and with a season too it lists the episodes: {"id":"3","m":"7","sn":"3"}
            // sends movie_id=7 and season_id=3.
            if (params.movieId == null) {
                request.put("category", params.id);
            } else {
                request.put("movie_id", params.movieId);
                if (params.season != null) {
                    request.put("season_id", params.season);
                }
            }
            PortalApi.fetchPagesParallel(api, request, new GroupArrayConsumer(this, item, items, params), null, 0, false, 28);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        return items;
    }

    /** The parameters a portal item carries in its imageUrl. */
    public static ResolveParams paramsOf(VodItem item) {
        String json = item == null ? null : item.imageUrl;
        // An ordinary image address fails the '{' test and gives null, not a parse error.
        if (json == null || !StringsKt.startsWith(json, '{', false)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            // optString gives "" for a missing key. m, sn and ep become null when empty, but a
            // missing id stays "".
            return new ResolveParams(object.optString("id"), emptyToNull(object.optString("m")),
                    emptyToNull(object.optString("sn")), emptyToNull(object.optString("ep")));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /**
     * Turns one page of library records into items of group: a series opens into its seasons, a
     * season into its episodes (config names the film and season), a film is playable.
     */
    public static void parseArray(ThreadTask task, JSONArray array, VodItem group, ArrayList<VodItem> out, ResolveParams config) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject record = array.optJSONObject(i);
            String id = record == null ? null : emptyToNull(record.optString("id"));
            if (id == null) {
                continue;
            }
            // && binds tighter than ||. A record is a series if is_series is "1", or if it has a
            // series array while the listing is a category rather than a film.
            boolean series = "1".equals(record.optString("is_series")) || record.optJSONArray("series") != null && config != null && config.movieId == null;
            // Seasons are recognised only when listing inside a film that has no season chosen
            // yet.
            boolean season = config != null && config.movieId != null && config.season == null && "1".equals(record.optString("is_season"));
            // Series and seasons become groups so they can be opened. Everything else is playable.
            VodItem item = new VodItem(group, series || season ? CategoryType.Group : CategoryType.Show);
            item.setTitle(record.optString("name", id));
            item.backgroundUrl = emptyToNull(record.optString("year"));
            item.sortOrder = task.settings == null ? 0 : task.settings.id;
            item.info.description = emptyToNull(record.optString("description"));
            String movieId = config == null ? null : config.movieId;
            if (series) {
                // A series becomes its own film id, so opening it sends movie_id with that id.
                item.imageUrl = new ResolveParams(id, id, null, null).toJson();
            } else if (season) {
                // A season keeps the film id and uses the record id as its season.
                item.imageUrl = new ResolveParams(id, movieId, id, null).toJson();
            } else if (config != null && config.season != null) {
                // Inside a season, the record id becomes the episode, and the film and season are
                // carried along.
                item.imageUrl = new ResolveParams(id, movieId, config.season, id).toJson();
            } else {
                item.imageUrl = new ResolveParams(id, null, null, null).toJson();
                // A plain film carries only its id, and its command is kept in description.
                item.description = emptyToNull(record.optString("cmd"));
            }
            out.add(item);
        }
    }

    /** The playable address of a library item, through the portal's link for its file. */
    @Override
    public String getAltUrl(VodItem item, boolean flag) {
        PortalApi api = portal.getValue();
        // The resolvers are tried in this order. The first non-null address wins. A resolver that
        // throws is reported and the next one is tried. If all of them fail, the result is null.
        VodUrlProvider[] resolvers = {new JsonCommandResolver(flag), new StreamUrlResolver(), new ArrayStreamUrlResolver(), new JsonStreamUrlResolver()};
        for (VodUrlProvider resolver : resolvers) {
            try {
                String url = resolver.buildUrl(api, item);
                if (url != null) {
                    return url;
                }
            } catch (Exception e) {
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }
        return null;
    }
}
