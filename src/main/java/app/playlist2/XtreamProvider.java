/*
 * Every address starts from the source's settings: buildBaseUri and the login and password feed
 * apiUrl, streamUrl and the live and guide addresses, and every request goes through
 * HttpClient.fetchStream with a parser that fills a list, an object or a text buffer. The
 * User-Agent header is sent only when agent is set. loadChannels calls loadAccount before the two
 * list requests, so account and timeZoneId are current when getThreads and createAccountInfo read
 * them. The media library is walked one level per getVariants call; each child carries a String
 * payload whose prefix (vod:, series:, episodes:, movie:) picks the next request. Only account and
 * timeZoneId are kept between calls.
 */
package app.playlist2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.catalog.CatalogLoader;
import app.channel.Category;
import app.channel.CategoryType;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.media.parse.VodFoldersKt;
import app.media.parse.VodItem;
import app.net.HttpClient;
import app.playback.AppContext;
import app.playlist.PlaylistParser;
import app.playlist.TimeshiftKey;
import app.playlist.UrlTemplate;
import app.provider.ChannelSource;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;
import wl.ztv.R;

/**
 * An Xtream Codes provider read through its JSON API (player_api.php): the account, the live
 * categories and the live streams become channels with their categories, guide ids and catch-up
 * depth; catch-up plays through the server's timeshift address (UrlTemplate.XC). Its films and
 * series fill the media library through their categories (getVariants, XtreamVodClient).
 */
public class XtreamProvider extends ChannelSource {

    /** Container of the live streams ("ts" unless given). */
    public final String format;
    /** API version the provider was set up with (0 for the current one). */
    public final int version;
    /** User agent sent with every request; null for the default one. */
    public final String agent;
    /** True to play the HLS form (m3u8) of the streams. */
    public final boolean hls;

    /** The server's time zone, from the account reply; the timeshift address names its times in it. */
    public String timeZoneId;
    /** The last account reply, or null before the first load. */
    public XtreamVodClient.AccountInfo account;

    /** Each set bit of mask leaves one argument at its default: 1 format, 2 version, 4 agent, 8 hls. */
    public XtreamProvider(String format, int version, String agent, boolean hls, int mask) {
        // Format falls back to ts both when bit 1 is set and when the given format is null. For
        // example, mask 9 with hls true gives format ts, keeps version and agent as given, and
        // sets hls false, because bit 8 forces hls off.
        this.format = (mask & 1) != 0 || format == null ? "ts" : format;
        this.version = (mask & 2) != 0 ? 0 : version;
        this.agent = (mask & 4) != 0 ? null : agent;
        this.hls = (mask & 8) == 0 && hls;
    }

    /** One live stream of get_live_streams, as LiveStreamItemReader fills it (see its field notes). */
    public static final class SeriesInfo {
        /** "name". */
        public String title;
        /** "stream_id". */
        public int streamId;
        /** "epg_channel_id". */
        public String epgChannelId;
        /** "stream_icon". */
        public String streamIcon;
        /** "category_id". */
        public String categoryId;
        /** "tv_archive": 1 when the stream has catch-up. */
        public int tvArchive;
        /** "tv_archive_duration", in days. */
        public int durationDays;
        /** "is_adult". */
        public boolean isAdult;
    }

    /** The server address the provider was given, with http:// added when it has no scheme. */
    public final Uri buildBaseUri() {
        // A null settings object and a blank url both give null, which every caller treats as no
        // server configured.
        String url = settings == null ? null : settings.url;
        if (url == null || StringsKt.isBlank(url)) {
            return null;
        }
        url = url.trim();
        if (!StringsKt.contains(url, "://", false)) {
            url = "http://" + url;
        }
        return Uri.parse(StringsKt.trimEnd(url, new char[]{'/'}));
    }

    /**
     * Null when settings is absent; the login is used exactly as stored, without trimming.
     */
    public final String getUsername() {
        return settings == null ? null : settings.login;
    }

    /**
     * Null when settings is absent, like getUsername; callers that build addresses check both
     * before using them.
     */
    public final String getPassword() {
        return settings == null ? null : settings.password;
    }

    /** player_api.php with the account, and the action when one is given. */
    public final String apiUrl(String action) {
        // With no server this returns null, so callers must check before fetching. Otherwise
        // apiUrl("get_live_streams") gives
        // base/player_api.php?username=…&password=…&action=get_live_streams, and
        // appendQueryParameter encodes each value.
        Uri base = buildBaseUri();
        if (base == null) {
            return null;
        }
        Uri.Builder builder = base.buildUpon().appendPath("player_api.php")
                .appendQueryParameter("username", getUsername())
                .appendQueryParameter("password", getPassword());
        if (action != null) {
            builder.appendQueryParameter("action", action);
        }
        return builder.toString();
    }

    /**
     * Built anew for each request; null means no extra headers are passed to HttpClient.
     */
    private Map<String, String> headers() {
        return agent == null ? null : Collections.singletonMap("User-Agent", agent);
    }

    /** Loads the account reply (user_info and server_info); keeps the server's time zone. */
    public final XtreamVodClient.AccountInfo loadAccount() {
        // Without a server address no request is made, and account and timeZoneId are left as they
        // were.
        String url = apiUrl(null);
        if (url == null) {
            return null;
        }
        XtreamVodClient.AccountInfo info = new XtreamVodClient.AccountInfo();
        // The parser fills info during the call; this method reads its fields only after
        // fetchStream returns.
        HttpClient.fetchStream(HttpClient.instance, url, headers(), false, null, null, null, new JsonStreamParser(info), 56);
        // A reply without a time zone keeps the previous timeZoneId rather than clearing it.
        if (info.timezone != null) {
            timeZoneId = info.timezone;
        }
        // account is replaced even when the reply filled nothing, so later readers always see the
        // latest attempt.
        account = info;
        return info;
    }

    @Override
    public boolean hasArchive() {
        // Catch-up is offered once the server and both credentials are set; whether a given
        // channel has an archive is decided per stream in loadChannels.
        return buildBaseUri() != null && getUsername() != null && getPassword() != null;
    }

    @Override
    public List<Channel> loadChannels() {
        ArrayList<Channel> channels = new ArrayList<>();
        Uri base = buildBaseUri();
        // A missing server or missing credentials give an empty list without any request.
        if (base == null || getUsername() == null || getPassword() == null) {
            return channels;
        }
        // Account failures are reported and ignored so that channels still load. Only this step is
        // guarded: an exception thrown by either list request below leaves the method.
        try {
            loadAccount();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        // Category names by id, from get_live_categories.
        ArrayList<XtreamVodClient.CategoryItem> categoryItems = new ArrayList<>();
        HttpClient.fetchStream(HttpClient.instance, apiUrl("get_live_categories"), headers(), false, null, null, null,
                new ListParser(categoryItems, "get_live_categories"), 56);
        HashMap<String, String> categoryNames = new HashMap<>();
        // Entries without an id or a name are dropped, and a repeated id keeps the last name seen.
        for (XtreamVodClient.CategoryItem item : categoryItems) {
            if (item.categoryId != null && item.categoryName != null) {
                categoryNames.put(item.categoryId, item.categoryName);
            }
        }
        ArrayList<SeriesInfo> streams = new ArrayList<>();
        HttpClient.fetchStream(HttpClient.instance, apiUrl("get_live_streams"), headers(), false, null, null, null,
                new ReadAllChannels(streams), 56);
        // Categories created during this load; the same map is passed to getOrCreateCategory for
        // every stream.
        HashMap<String, Category> categories = new HashMap<>();
        // All streams share one extension: m3u8 when hls is on, otherwise format, for example ts.
        String extension = hls ? "m3u8" : format;
        for (SeriesInfo stream : streams) {
            // Streams without a name are skipped and never become channels.
            if (stream.title == null) {
                continue;
            }
            Channel channel = new Channel();
            // The numeric stream id is used as the channel key and group, and it also forms the
            // last path segment of the stream address.
            String id = String.valueOf(stream.streamId);
            channel.number = stream.title;
            channel.assignKey(id, stream.title);
            channel.group = id;
            // A blank guide id becomes null instead of an empty key.
            channel.epgId = stream.epgChannelId == null || StringsKt.isBlank(stream.epgChannelId) ? null : stream.epgChannelId;
            // An icon without a scheme is ignored, which leaves imageUrl unset.
            if (stream.streamIcon != null && StringsKt.contains(stream.streamIcon, "://", false)) {
                channel.imageUrl = stream.streamIcon;
            }
            EnumMap<PlaylistParser.PlaylistTag, String> group = new EnumMap<>(PlaylistParser.PlaylistTag.class);
            // A category id missing from get_live_categories leaves the channel without a group
            // title.
            String categoryName = stream.categoryId == null ? null : categoryNames.get(stream.categoryId);
            if (categoryName != null) {
                group.put(PlaylistParser.PlaylistTag.GROUP_TITLE, categoryName);
            }
            // Adult streams are marked twice: in the category tags and as the channel extra a.
            if (stream.isAdult) {
                group.put(PlaylistParser.PlaylistTag.ADULT, "1");
                channel.setExtra("a", "1");
            }
            channel.category = getOrCreateCategory(group, categories);
            // For example, stream 1234 with hls off and format ts gives
            // base/live/login/password/1234.ts.
            channel.url = base.buildUpon().appendPath("live").appendPath(getUsername()).appendPath(getPassword())
                    .appendPath(id + "." + extension).build().toString();
            // Only tv_archive equal to 1 counts. catch-up-days is written only for a positive
            // duration, so a zero duration leaves the days unset.
            channel.hasArchive = stream.tvArchive == 1;
            if (stream.tvArchive == 1) {
                channel.attributes.put("catchup", UrlTemplate.XC.primaryName());
                if (stream.durationDays > 0) {
                    channel.attributes.put("catchup-days", String.valueOf(stream.durationDays));
                }
            }
            // When agent is set, it is stored on every channel as the extra ua.
            if (agent != null) {
                channel.setExtra("ua", agent);
            }
            channels.add(channel);
        }
        return channels;
    }

    @Override
    public String getStreamUrl(Channel channel) {
        // Live playback uses the address built in loadChannels without changes.
        return channel.url;
    }

    /** Catch-up through the server's timeshift address, starting offset seconds into the programme. */
    @Override
    public String getFallbackUrl(Channel channel, Program program, int offset) {
        // Without a programme the live address is returned, and a null url is returned as is.
        String url = channel.url;
        if (url == null || program == null) {
            return url;
        }
        // The start moves forward by offset: a programme starting at 1000 with offset 300 asks for
        // 1300, while the end passed below stays program.end.
        int start = program.start + offset;
        // The XC template is applied first; replacePlaceholders then runs on its result with the
        // settings, the shifted start and the programme end.
        String built = UrlTemplate.XC.buildUrl(url, new UrlTemplate.TemplateInput("", settings, start));
        return replacePlaceholders(built, new TimeshiftKey.PlaceholderArgs(settings, start, program.end));
    }

    /** The server's programme guide (xmltv.php) for the account. */
    @Override
    public List<String> getSearchResults(ContentFilter filter) {
        // The filter is never read. The result is one guide address, or an empty list when no
        // server is set.
        Uri base = buildBaseUri();
        if (base == null) {
            return CollectionsKt.emptyList();
        }
        return Collections.singletonList(base.buildUpon().appendPath("xmltv.php")
                .appendQueryParameter("username", getUsername())
                .appendQueryParameter("password", getPassword()).toString());
    }

    @Override
    public int getThreads() {
        // A positive maxConnections from the last account reply sets the thread count; before a
        // reply, or with 0, the parent's count applies.
        return account != null && account.maxConnections > 0 ? account.maxConnections : super.getThreads();
    }

    @Override
    public String getUserAgent(Channel channel) {
        // A user agent from the parent takes priority; agent is used only when the parent returns
        // null.
        String userAgent = super.getUserAgent(channel);
        return userAgent != null ? userAgent : agent;
    }

    /** Trial flag and expiry of the last account reply. */
    @Override
    public AccountInfo createAccountInfo() {
        // Before any account reply, the parent's info is returned.
        XtreamVodClient.AccountInfo info = account;
        if (info == null) {
            return super.createAccountInfo();
        }
        Integer expiration = null;
        if (info.expDate != null) {
            // The expiry must be a whole number after trimming; blank or non-numeric text leaves
            // expiration null instead of failing.
            try {
                expiration = Integer.valueOf(info.expDate.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // A null status or Active in any letter case hides the status, so only other states are
        // passed on.
        String status = info.status == null || "Active".equalsIgnoreCase(info.status) ? null : info.status;
        // The connection line uses the localized label followed by the count; for example
        // maxConnections 2 shows the label and ": 2".
        String connections = AppContext.getContext().getString(R.string.max_connections) + ": " + info.maxConnections;
        return new AccountInfo(info.isTrial, expiration, connections, status);
    }

    // ── Films and series (the media library) ───────────────────────────────

    /**
     * The library: a movies folder and a series folder holding the VOD and series categories
     * (XtreamVodClient.fetchCategories) as deferred groups; an opened category gives its films or
     * its series, an opened series its episodes. A deferred group keeps in payload what it asks.
     */
    @Override
    public List<VodItem> getVariants(VodItem item, CatalogLoader.LoadState loadState) {
        // Without a server or credentials the library is empty and no request is made.
        ArrayList<VodItem> result = new ArrayList<>();
        if (buildBaseUri() == null || getUsername() == null || getPassword() == null) {
            return result;
        }
        // At the root both folders are built; the two fetchCategories calls differ only in which
        // of the two middle flags is true.
        if (item == null) {
            XtreamVodClient client = new XtreamVodClient(this);
            addFolder(result, VodFoldersKt.movieFolderName(), XtreamVodClient.fetchCategories(client, false, true, false, loadState, 0), "vod:");
            addFolder(result, VodFoldersKt.seriesFolderName(), XtreamVodClient.fetchCategories(client, false, false, true, loadState, 0), "series:");
            return result;
        }
        // A missing or non-String payload becomes the empty key, which matches no prefix and so
        // yields an empty list.
        String key = item.payload instanceof String ? (String) item.payload : "";
        // Any request or parse failure is reported, and the items added before it are still
        // returned.
        try {
            if (key.startsWith("vod:")) {
                ArrayList<XtreamVodClient.VodInfo> films = new ArrayList<>();
                // substring(4) strips vod:, so payload vod:12 asks get_vod_streams for category_id
                // 12.
                HttpClient.fetchStream(HttpClient.instance, apiUrl("get_vod_streams", "category_id", key.substring(4)), headers(), false, null, null, null,
                        new ItemListReader(films), 56);
                for (XtreamVodClient.VodInfo film : films) {
                    VodItem show = new VodItem(item, CategoryType.Show);
                    // The film's name is used when present, with title as the fallback.
                    show.setTitle(film.name == null ? film.title : film.name);
                    // String.valueOf turns a null image into the text null, which contains no
                    // scheme, so iconUrl ends up null.
                    show.info.iconUrl = StringsKt.contains(String.valueOf(film.imageUrl), "://", false) ? film.imageUrl : null;
                    // The playable address is kept in description, and the movie: payload lets
                    // onItemClicked fetch details later.
                    show.description = streamUrl("movie", film.streamId, film.containerExtension);
                    show.payload = "movie:" + film.streamId;
                    result.add(show);
                }
            } else if (key.startsWith("series:")) {
                // substring(7) strips series:. The reply must be a JSON array; otherwise the parse
                // throws, and the catch returns an empty list.
                JSONArray series = new JSONArray(fetchText(apiUrl("get_series", "category_id", key.substring(7))));
                for (int i = 0; i < series.length(); i++) {
                    JSONObject entry = series.getJSONObject(i);
                    VodItem group = new VodItem(item, CategoryType.DeferredGroup);
                    // optString gives an empty text for a missing name or series_id, while cover
                    // defaults to null.
                    group.setTitle(entry.optString("name"));
                    group.info.iconUrl = entry.optString("cover", null);
                    // Each series becomes a deferred group, and its episodes: payload is opened by
                    // the next getVariants call.
                    group.payload = "episodes:" + entry.optString("series_id");
                    result.add(group);
                }
            } else if (key.startsWith("episodes:")) {
                // substring(9) strips episodes:. The reply's episodes member maps each season key
                // to an array of episodes.
                JSONObject info = new JSONObject(fetchText(apiUrl("get_series_info", "series_id", key.substring(9))));
                JSONObject seasons = info.optJSONObject("episodes");
                // A reply without episodes gives an empty iterator, so the result is an empty
                // list.
                for (java.util.Iterator<String> it = seasons == null ? Collections.<String>emptyIterator() : seasons.keys(); it.hasNext(); ) {
                    JSONArray episodes = seasons.getJSONArray(it.next());
                    for (int i = 0; i < episodes.length(); i++) {
                        JSONObject entry = episodes.getJSONObject(i);
                        VodItem episode = new VodItem(item, CategoryType.Show);
                        // Every episode takes the series title and icon from the opened item; the
                        // episode's own title goes to subtitle.
                        episode.setTitle(item.info.title);
                        episode.info.subtitle = entry.optString("title", null);
                        episode.info.season = entry.optInt("season");
                        episode.info.episode = entry.optInt("episode_num");
                        episode.info.iconUrl = item.info.iconUrl;
                        // A missing id gives 0, and a missing container gives mp4.
                        episode.description = streamUrl("series", entry.optInt("id"), entry.optString("container_extension", "mp4"));
                        result.add(episode);
                    }
                }
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        return result;
    }

    /** A film's details (get_vod_info) before they are shown. */
    @Override
    public void onItemClicked(VodItem item) {
        // Only films are handled, and only until a description is set; a film whose plot came back
        // null is fetched again on the next click.
        if (!(item.payload instanceof String) || !((String) item.payload).startsWith("movie:") || item.info.description != null) {
            return;
        }
        // substring(6) strips movie:, leaving the stream id; a null result leaves the item
        // unchanged.
        XtreamVodClient.MovieInfo details = new XtreamVodClient(this).fetchMovieInfo(((String) item.payload).substring(6));
        if (details == null) {
            return;
        }
        item.info.description = details.plot;
        // An icon from the list is kept; the cover only fills in a missing one.
        if (item.info.iconUrl == null) {
            item.info.iconUrl = details.cover;
        }
        // Cast, director and genre are split on a comma followed by a space; a missing field sets
        // its list to null.
        item.info.actors = details.cast == null ? null : StringsKt.split(details.cast, new String[]{", "}, false, 0);
        item.info.directors = details.director == null ? null : StringsKt.split(details.director, new String[]{", "}, false, 0);
        item.info.categories = details.genre == null ? null : StringsKt.split(details.genre, new String[]{", "}, false, 0);
    }

    /** One movie category or series category as a deferred group under a folder. */
    private static void addFolder(List<VodItem> folders, String title, List<XtreamVodClient.CategoryItem> categories, String kind) {
        // The folder has no parent, and categories without an id or a name are skipped.
        VodItem folder = new VodItem(null, CategoryType.Group);
        folder.setTitle(title);
        for (XtreamVodClient.CategoryItem category : categories) {
            if (category.categoryId != null && category.categoryName != null) {
                VodItem group = new VodItem(folder, CategoryType.DeferredGroup);
                group.setTitle(category.categoryName);
                // kind is vod: or series:, so the payload reads, for example, vod:7, which
                // getVariants takes apart when the group is opened.
                group.payload = kind + category.categoryId;
                folder.children.add(group);
            }
        }
        // A folder with no usable categories is left out of the root list.
        if (!folder.children.isEmpty()) {
            folders.add(folder);
        }
    }

    private String apiUrl(String action, String name, String value) {
        // Needs a configured server, because apiUrl(action) returns null without one; getVariants
        // checks this before calling. The extra parameter comes after action.
        return Uri.parse(apiUrl(action)).buildUpon().appendQueryParameter(name, value).toString();
    }

    /** The address of a film (movie) or episode (series) of the account. */
    private String streamUrl(String kind, int id, String extension) {
        // Same shape as the live addresses: kind movie, id 55 and extension mkv give
        // base/movie/login/password/55.mkv, and a null extension gives .mp4.
        return buildBaseUri().buildUpon().appendPath(kind).appendPath(getUsername()).appendPath(getPassword())
                .appendPath(id + "." + (extension == null ? "mp4" : extension)).build().toString();
    }

    private String fetchText(String url) {
        StringBuilder text = new StringBuilder();
        // StreamCopier works with an 8192-char buffer and appends into text, so the whole reply is
        // held in memory before it is parsed.
        HttpClient.fetchStream(HttpClient.instance, url, headers(), false, null, null, null, new StreamCopier(new char[8192], text), 56);
        return text.toString();
    }
}
