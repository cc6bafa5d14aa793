/*
 * Loads a provider's playlist into channels and builds the URLs that play them live or from
 * catch-up. loadChannels opens the address from buildUri and reads the first characters to choose
 * PlaylistParser or PlaylistReader. The header arrives through HeaderHook and readHeader, which
 * overwrites the catch-up fields, guide URLs, logo base and billing values. Each entry arrives
 * through EntryHook and readEntry, which may drop it. readEntry, getStreamUrl and getFallbackUrl
 * all read those header values, and the values reach only entries read after the header.
 * loadVodItems reads the same address again, line by line, to fill a movies folder and a series
 * folder.
 */
package app.playlist2;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.catalog.CatalogLoader;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.media.parse.VodItem;
import app.net.HttpClient;
import app.playlist.PlaylistParser;
import app.playlist.TimeshiftKey;
import app.playlist.UrlTemplate;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * The open playlist source: an M3U playlist read from the provider's address over HTTP, or from a
 * local file, and parsed by PlaylistParser into channels and the categories of their groups. The
 * subclasses change the playlist address (buildUri, also reached as buildRequest and
 * buildPlaylistUri), how an entry is read (getGroupTitle, resolveLink) and the catch-up defaults;
 * the playlist header and each entry's catch-up attributes override those defaults.
 */
public class BaseSource extends ChannelSource {

    /** The provider this source serves: the same object as settings (see attach). */
    public ProviderRepository.Provider provider;

    /**
     * Catch-up defaults. The subclasses set them under two or three names each (type or template,
     * active, archiveEnabled, cacheEnabled or hasArchive, weight, archiveHours or cacheHours); the source reads
     * them all through catchupTemplate, catchupEnabled and catchupHours.
     */
    public UrlTemplate type;
    /**
     * template overrides type in catchupTemplate; readHeader sets only template.
     */
    public UrlTemplate template;
    /**
     * Any one of the four flags being true enables catch-up in catchupEnabled.
     */
    public boolean active;
    public boolean archiveEnabled;
    public boolean cacheEnabled;
    public boolean hasArchive;
    /**
     * catchupHours combines weight, archiveHours and cacheHours by taking the largest.
     */
    public double weight;
    public double archiveHours;
    public double cacheHours;

    /** Connections the service allows (getThreads); null leaves the base value. */
    public final Integer threads;
    /** Programme guide (XMLTV) addresses; the playlist header's url-tvg replaces them. */
    public List<String> epgUrls;
    /** User agent sent for every channel that does not name its own. */
    public final String userAgent;
    /** The kind of service the subclass reports (getSourceType, getLoadMode, getVersion). */
    public final Integer sourceType;

    /** The playlist address a template source fixes; null uses the provider's URL. */
    public String fixedUrl;

    /** Read from the playlist header: catch-up address template, logo base, reload minutes. */
    public String catchupSource;
    public String logoBase;
    /**
     * Stays 0 unless the header has a refresh value; getReloadInterval returns it directly.
     */
    public int reloadMinutes;
    /**
     * expiration and billingNote come only from the header; while both are null the base account
     * info is used.
     */
    public Integer expiration;
    public String billingNote;

    /**
     * Each set bit of mask leaves one argument at its default: 1 threads, 2 epgUrls, 4 userAgent, 8
     * sourceType.
     */
    public BaseSource(Object threads, Object epgUrls, Object userAgent, Object sourceType, int mask) {
        // Example: mask 3 gives threads null and an empty guide list whatever the first two
        // arguments are. With mask 0 all four arguments are taken, and a null epgUrls still
        // becomes an empty list.
        this.threads = (mask & 1) != 0 ? null : (Integer) threads;
        this.epgUrls = (mask & 2) != 0 || epgUrls == null ? CollectionsKt.<String>emptyList() : (List<String>) epgUrls;
        this.userAgent = (mask & 4) != 0 ? null : (String) userAgent;
        this.sourceType = (mask & 8) != 0 ? null : (Integer) sourceType;
    }

    @Override
    public void attach(ProviderRepository.Provider provider) {
        super.attach(provider);
        this.provider = provider;
    }

    // ── Catch-up defaults ───────────────────────────────────────────────────

    public final UrlTemplate catchupTemplate() {
        // Returns null when neither is set; getFallbackUrl then picks Default or Shift, depending
        // on whether there is a catch-up source.
        return template != null ? template : type;
    }

    public final boolean catchupEnabled() {
        return active || archiveEnabled || cacheEnabled || hasArchive;
    }

    public final double catchupHours() {
        // Example: weight 0, archiveHours 72 and cacheHours 24 give 72.
        return Math.max(weight, Math.max(archiveHours, cacheHours));
    }

    /** Hours of catch-up the provider offers; more than 0 marks the source as paid (isPaid). */
    @Override
    public double getPriority() {
        // Hours count only while a flag is on: archiveHours 72 with every flag false gives 0.
        return catchupEnabled() ? catchupHours() : 0;
    }

    @Override
    public int getThreads() {
        return threads != null ? threads : super.getThreads();
    }

    public int getSourceType() {
        // getSourceType, getLoadMode and getVersion form one chain, so overriding a lower link
        // changes every name above it.
        return getLoadMode();
    }

    public int getLoadMode() {
        return getVersion();
    }

    public int getVersion() {
        // A null sourceType (mask bit 8) reports 0.
        return sourceType != null ? sourceType : 0;
    }

    @Override
    public int getReloadInterval() {
        return reloadMinutes;
    }

    @Override
    public AccountInfo createAccountInfo() {
        // With both header values absent the base class decides; otherwise the account info is
        // built from expiration and billingNote.
        if (expiration == null && billingNote == null) {
            return super.createAccountInfo();
        }
        return new AccountInfo(false, expiration, null, billingNote);
    }

    // ── Where the playlist comes from ───────────────────────────────────────

    /** The playlist address; null when the provider lacks what the address needs. */
    public Uri buildUri() {
        // buildUri delegates to buildRequest, which delegates to buildPlaylistUri, so a subclass
        // can override whichever level it needs and the others follow.
        return buildRequest();
    }

    public Uri buildRequest() {
        return buildPlaylistUri();
    }

    public Uri buildPlaylistUri() {
        // fixedUrl wins over the provider URL; with no fixedUrl and null settings the result is
        // null.
        String url = fixedUrl != null ? fixedUrl : settings == null ? null : settings.url;
        if (url == null || StringsKt.isBlank(url)) {
            return null;
        }
        return Uri.parse(url.trim());
    }

    /** Opens the playlist: a local file, or the address over HTTP with the provider's user agent. */
    public BufferedReader openReader(String url) {
        HashMap<String, String> headers = new HashMap<>();
        // getUserAgent(null) asks for the source-wide agent: the base class value, else the
        // constructor's userAgent. With neither, no User-Agent header is sent.
        String agent = getUserAgent(null);
        if (agent != null) {
            headers.put("User-Agent", agent);
        }
        // Callers treat a null reader as an empty result.
        return HttpClient.instance.openReader(url, headers, false, null);
    }

    public boolean isComplete() {
        // isComplete and isSupported are true here and gate hasArchive; a subclass returns false
        // to block loading.
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    /** A playlist source can load when its address can be built from what the provider holds. */
    @Override
    public boolean hasArchive() {
        // buildUri is reached only when the three checks pass, because && short-circuits.
        return isComplete() && isConfigured() && isSupported() && buildUri() != null;
    }

    // ── Reading the playlist ────────────────────────────────────────────────

    @Override
    public List<Channel> loadChannels() throws org.xmlpull.v1.XmlPullParserException {
        ArrayList<Channel> channels = new ArrayList<>();
        // Without an address the list comes back empty and no connection is made.
        Uri uri = buildUri();
        if (uri == null) {
            return channels;
        }
        BufferedReader reader = openReader(uri.toString());
        if (reader == null) {
            return channels;
        }
        HashMap<String, Category> categories = new HashMap<>();
        try {
            PlaylistParser.PlaylistHooks hooks = new PlaylistParser.PlaylistHooks(new HeaderHook(), new EntryHook(channels, categories));
            // An M3U playlist goes to PlaylistParser; an XML playlist (XSPF) and a plain list of
            // "name,url" lines go to PlaylistReader.
            reader.mark(4096);
            // mark allows reset as long as no more than 4096 characters have been read. The peek
            // reads at most 4096, so reset returns the reader to the first character for whichever
            // parser is chosen.
            char[] head = new char[4096];
            // A single read may return fewer characters than are available, and the check uses
            // whatever arrived; -1 on an empty stream gives an empty start.
            int read = reader.read(head);
            reader.reset();
            // trim drops leading blank lines and spaces before the prefix test.
            String start = read > 0 ? new String(head, 0, read).trim() : "";
            if (StringsKt.startsWith(start, "<", false)) {
                new PlaylistReader(reader, hooks, 1);
            } else if (!StringsKt.startsWith(start, "#EXTM3U", false) && !StringsKt.contains(start, "#EXTINF", false)
                    && StringsKt.contains(start, ",", false)) {
                new PlaylistReader(reader, hooks, 0);
            } else {
                // The parser objects are not kept; channels reach the list only through the hooks.
                new PlaylistParser(reader, hooks);
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            // A read or parse failure is reported with the address, and the channels added before
            // it are still returned.
            CrashReporter.INSTANCE.reportCrash(e, uri.toString());
        } finally {
            try {
                // The reader is closed on every path, including after an error, and a failure to
                // close is ignored.
                reader.close();
            } catch (IOException ignored) {
            }
        }
        return channels;
    }

    /** Applies the playlist header: catch-up defaults, guide address, logo base, reload time. */
    public void readHeader(Map<PlaylistParser.PlaylistTag, ? extends String> header) {
        // When HEAD_CATCHUP_TYPE exists, HEAD_CATCHUP is not consulted, even if the type names no
        // known template.
        String catchup = header.get(PlaylistParser.PlaylistTag.HEAD_CATCHUP_TYPE);
        if (catchup == null) {
            catchup = header.get(PlaylistParser.PlaylistTag.HEAD_CATCHUP);
        }
        // An unknown or null name leaves template and archiveEnabled untouched.
        UrlTemplate headerTemplate = UrlTemplate.LOOKUP.fromName(catchup);
        if (headerTemplate != null) {
            template = headerTemplate;
            archiveEnabled = true;
        }
        String days = header.get(PlaylistParser.PlaylistTag.HEAD_CATCHUP_DAYS);
        if (days != null) {
            // Example: days "7" gives 168 hours and enables the archive. "0" or unparsable text
            // gives 0 and disables it, even after a template turned it on.
            archiveHours = parseInt(days, 0) * 24.0;
            archiveEnabled = archiveHours > 0;
        }
        // A time in seconds is applied last, so it wins over days.
        String seconds = header.get(PlaylistParser.PlaylistTag.HEAD_CATCHUP_TIME);
        if (seconds != null) {
            // Example: "86400" gives 24.0 hours and "5400" gives 1.5.
            archiveHours = parseInt(seconds, 0) / 3600.0;
            archiveEnabled = archiveHours > 0;
        }
        String source = header.get(PlaylistParser.PlaylistTag.HEAD_CATCHUP_SOURCE);
        if (source != null) {
            catchupSource = source;
        }
        String tvg = header.get(PlaylistParser.PlaylistTag.HEAD_URL_TVG);
        if (tvg != null) {
            ArrayList<String> urls = new ArrayList<>();
            // Example: "a.xml, ,b.xml" becomes ["a.xml", "b.xml"]; the header list replaces the
            // constructor's guide list rather than extending it.
            for (String part : StringsKt.split(tvg, new char[]{','}, false, 0)) {
                if (!StringsKt.isBlank(part)) {
                    urls.add(part.trim());
                }
            }
            epgUrls = urls;
        }
        String logo = header.get(PlaylistParser.PlaylistTag.HEAD_URL_LOGO);
        if (logo != null) {
            logoBase = logo;
        }
        String refresh = header.get(PlaylistParser.PlaylistTag.HEAD_REFRESH);
        if (refresh != null) {
            // Unparsable text gives 0.
            reloadMinutes = parseInt(refresh, 0);
        }
        String billedTill = header.get(PlaylistParser.PlaylistTag.HEAD_BILLED_TILL);
        // The value is parsed twice; zero, negative or unparsable values leave expiration as it
        // was.
        if (billedTill != null && parseInt(billedTill, 0) > 0) {
            expiration = parseInt(billedTill, 0);
        }
        String billedMessage = header.get(PlaylistParser.PlaylistTag.HEAD_BILLED_MSG);
        if (billedMessage != null) {
            billingNote = billedMessage;
        }
    }

    /** Builds the channel of one playlist entry, or null when the entry is not kept. */
    public Channel readEntry(EnumMap<PlaylistParser.PlaylistTag, String> entry, String link, Map<String, Category> categories) {
        String title = entry.get(PlaylistParser.PlaylistTag.NAME);
        // An entry without a name is dropped before anything else is read.
        if (title == null) {
            return null;
        }
        Channel channel = new Channel();
        channel.number = title;
        channel.setName(entry.get(PlaylistParser.PlaylistTag.TVG_NAME));
        String id = entry.get(PlaylistParser.PlaylistTag.CH_ID);
        // assignKey receives both the entry's id and its name, and the id may be null.
        channel.assignKey(id, title);
        channel.group = id;
        String tvgId = entry.get(PlaylistParser.PlaylistTag.TVG_ID);
        // The guide id falls back to the tvg name when no tvg-id is given.
        channel.epgId = tvgId != null ? tvgId : entry.get(PlaylistParser.PlaylistTag.TVG_NAME);
        channel.url = link;

        // The group title is edited on a copy, so the entry map stays as it arrived.
        EnumMap<PlaylistParser.PlaylistTag, String> groupAttributes = new EnumMap<>(entry);
        String groupTitle = getGroupTitle(entry);
        if (groupTitle == null) {
            groupAttributes.remove(PlaylistParser.PlaylistTag.GROUP_TITLE);
        } else {
            groupAttributes.put(PlaylistParser.PlaylistTag.GROUP_TITLE, groupTitle);
        }
        // The categories map lives for one loadChannels call and is passed to every entry.
        channel.category = getOrCreateCategory(groupAttributes, categories);

        String logo = entry.get(PlaylistParser.PlaylistTag.TVG_LOGO);
        if (logo != null && !StringsKt.contains(logo, "://", false) && logoBase != null) {
            logo = logoBase + logo;
        }
        if (logo != null && StringsKt.contains(logo, "://", false)) {
            channel.imageUrl = logo;
        }

        // Catch-up of this channel: its own type, source and depth, else the playlist defaults.
        String catchup = entry.get(PlaylistParser.PlaylistTag.CATCHUP_TYPE);
        if (catchup == null) {
            catchup = entry.get(PlaylistParser.PlaylistTag.CATCHUP);
        }
        putAttribute(channel, "catchup", catchup);
        putAttribute(channel, "catchup-source", entry.get(PlaylistParser.PlaylistTag.CATCHUP_SOURCE));
        String days = entry.get(PlaylistParser.PlaylistTag.CATCHUP_DAYS);
        String seconds = entry.get(PlaylistParser.PlaylistTag.CATCHUP_TIME);
        if (seconds != null) {
            // Integer division: "172800" seconds gives days "2", and "3600" gives "0".
            days = String.valueOf(parseInt(seconds, 0) / 86400);
        }
        putAttribute(channel, "catchup-days", days);
        String timeshift = entry.get(PlaylistParser.PlaylistTag.TIMESHIFT);
        if (timeshift != null) {
            // A timeshift value replaces the catchup-days attribute, while the local days still
            // comes from catchup-days or catchup-time.
            putAttribute(channel, "catchup-days", timeshift);
        }
        // && binds before ||, so the channel has its own catch-up when it names a type that
        // catchup-enable "0" does not switch off, when tvg-rec is "1", or when the day count is
        // positive.
        boolean ownCatchup = catchup != null && !"0".equals(entry.get(PlaylistParser.PlaylistTag.CATCHUP_ENABLE))
                || "1".equals(entry.get(PlaylistParser.PlaylistTag.TVG_REC))
                || days != null && parseInt(days, 0) > 0;
        // Example: with no own attributes but header catch-up on, the result is true unless
        // catchup-enable is "0"; days "3" gives true even with catchup-enable "0".
        channel.hasArchive = ownCatchup || catchupEnabled() && !"0".equals(entry.get(PlaylistParser.PlaylistTag.CATCHUP_ENABLE));

        // Player settings of the entry, under the keys the player and the filters read.
        channel.setExtra("ua", entry.get(PlaylistParser.PlaylistTag.USER_AGENT));
        channel.setExtra("ref", entry.get(PlaylistParser.PlaylistTag.REFERRER));
        channel.setExtra("http-h", entry.get(PlaylistParser.PlaylistTag.HTTP_HEADERS));
        channel.setExtra("at", entry.get(PlaylistParser.PlaylistTag.AUDIO_TRACK));
        channel.setExtra("p_k", entry.get(PlaylistParser.PlaylistTag.PARENT_CODE));
        // Only the value "1" marks the channel as adult; any other value sets nothing.
        if ("1".equals(entry.get(PlaylistParser.PlaylistTag.ADULT))) {
            channel.setExtra("a", "1");
        }
        putAttribute(channel, "tvg-shift", entry.get(PlaylistParser.PlaylistTag.TVG_SHIFT));
        // resolveLink runs last, so it sees the fully built channel and its attributes; the base
        // version drops only entries with a null link.
        if (!resolveLink(channel, channel.attributes)) {
            return null;
        }
        return channel;
    }

    private static void putAttribute(Channel channel, String key, String value) {
        // Null and blank values are skipped, so an absent attribute never overwrites one already
        // set.
        if (value != null && !StringsKt.isBlank(value)) {
            channel.attributes.put(key, value);
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            // text must be non-null, and every caller checks that first. Surrounding spaces are
            // allowed: " 7 " parses as 7, while "7d" gives the fallback.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The group title of an entry; null puts the channel in the "Unsorted" category. */
    public String getGroupTitle(EnumMap<PlaylistParser.PlaylistTag, String> entry) {
        String title = entry.get(PlaylistParser.PlaylistTag.GROUP_TITLE);
        // Blank titles count as missing, so " " also gives null.
        return title == null || StringsKt.isBlank(title) ? null : title;
    }

    /** The name a library entry of the playlist is grouped under: its group title. */
    public String resolveProviderName(EnumMap<PlaylistParser.PlaylistTag, String> entry) {
        return getGroupTitle(entry);
    }

    /** Lets a subclass rewrite the channel's link; false drops the entry. */
    public boolean resolveLink(Channel channel, Map<String, String> entry) {
        // Entries with a null link are dropped; the attributes map is not used here.
        return channel.url != null;
    }

    /** A name for the kind of stream the channel plays; null when it is an ordinary stream. */
    public String getTypeName(Channel channel) {
        return null;
    }

    // ── Playing ─────────────────────────────────────────────────────────────

    @Override
    public String getStreamUrl(Channel channel) {
        String url = channel.url;
        if (url == null) {
            return null;
        }
        // Start and end are both the current second, so time placeholders in a live URL see a
        // zero-length span.
        int now = (int) (System.currentTimeMillis() / 1000L);
        return replacePlaceholders(url, new TimeshiftKey.PlaceholderArgs(settings, now, now));
    }

    /**
     * The catch-up address of the programme, offset seconds after its start: the channel's own
     * catch-up type and source, else the playlist's, applied through UrlTemplate, then the
     * placeholders filled in.
     */
    @Override
    public String getFallbackUrl(Channel channel, Program program, int offset) {
        String url = channel.url;
        // Without a programme the plain link is returned with no placeholder replacement.
        if (url == null || program == null) {
            return url;
        }
        UrlTemplate urlTemplate = UrlTemplate.LOOKUP.fromName(channel.attributes.get("catchup"));
        if (urlTemplate == null) {
            urlTemplate = catchupTemplate();
        }
        String source = channel.attributes.get("catchup-source");
        if (source == null) {
            source = catchupSource;
        }
        if (urlTemplate == null) {
            // Example: with no template anywhere and catch-up source "?utc={utc}", Default is
            // picked; with no source at all, Shift is picked.
            urlTemplate = source != null ? UrlTemplate.Default : UrlTemplate.Shift;
        }
        if (urlTemplate == UrlTemplate.Default && source != null) {
            url = StringsKt.contains(source, "://", false) ? source : url + source;
        }
        // Example: programme start 1000 and offset 60 give 1060, and the end stays the programme's
        // own end.
        int start = program.start + offset;
        // An absent source is passed as "" rather than null.
        String built = urlTemplate.buildUrl(url, new UrlTemplate.TemplateInput(source == null ? "" : source, settings, start));
        // Placeholders are filled after the template is applied, so text the template inserts is
        // replaced too.
        return replacePlaceholders(built, new TimeshiftKey.PlaceholderArgs(settings, start, program.end));
    }

    @Override
    public List<String> getSearchResults(ContentFilter filter) {
        // Returns the guide addresses, either the constructor's list or the header's url-tvg list,
        // whichever was set last; the filter is not used.
        return epgUrls;
    }

    @Override
    public String getUserAgent(Channel channel) {
        String agent = super.getUserAgent(channel);
        // The base class agent wins, and the constructor's userAgent is the fallback.
        return agent != null ? agent : userAgent;
    }

    // ── Video library ───────────────────────────────────────────────────────

    @Override
    public List<VodItem> getVariants(VodItem item, CatalogLoader.LoadState loadState) {
        // getVariants, buildList, fetchItems and loadVodItems form one delegation chain, as do
        // getAltUrl, getUrl and resolveUrl below.
        return buildList(item, loadState);
    }

    public List<VodItem> buildList(VodItem item, CatalogLoader.LoadState loadState) {
        return fetchItems(item, loadState);
    }

    public List fetchItems(VodItem item, CatalogLoader.LoadState loadState) {
        return loadVodItems(item, loadState);
    }

    /**
     * The library of the playlist: its movie and series entries (links under /movie/ and /series/,
     * or tagged with their type), read line by line by ChannelLineHandler into a movies and a
     * series folder. The folders come whole, so a folder asks for nothing more.
     */
    public List loadVodItems(VodItem item, CatalogLoader.LoadState loadState) {
        ArrayList<VodItem> folders = new ArrayList<>();
        // Only the top level (item null) reads the playlist; any folder item gets an empty list.
        Uri uri = item == null ? buildUri() : null;
        if (uri == null) {
            return folders;
        }
        BufferedReader reader = openReader(uri.toString());
        if (reader == null) {
            return folders;
        }
        VodItem movies = new VodItem(null, app.channel.CategoryType.Group);
        movies.setTitle(app.media.parse.VodFoldersKt.movieFolderName());
        VodItem series = new VodItem(null, app.channel.CategoryType.Group);
        series.setTitle(app.media.parse.VodFoldersKt.seriesFolderName());
        // One handler is fed every line in order, together with the two folders it fills.
        ChannelLineHandler handler = new ChannelLineHandler(new PlaylistParser(), new EnumMap<>(PlaylistParser.PlaylistTag.class),
                this, movies, series, new ArrayList<>(), new app.playlist.TitleParser());
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                handler.invoke(line.trim());
            }
        } catch (IOException e) {
            // An IOException ends the read, and the folders filled so far are still returned.
            CrashReporter.INSTANCE.reportCrash(e, uri.toString());
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
        // An empty folder is left out, so a playlist with no library entries gives an empty list.
        if (!movies.children.isEmpty()) {
            folders.add(movies);
        }
        if (!series.children.isEmpty()) {
            folders.add(series);
        }
        return folders;
    }

    @Override
    public String getAltUrl(VodItem item, boolean flag) {
        return getUrl(item, flag);
    }

    public String getUrl(VodItem item, boolean flag) {
        return resolveUrl(item, flag);
    }

    public String resolveUrl(VodItem item, boolean flag) {
        // The chain ends in the base class, so the URL comes from ChannelSource unchanged.
        return super.getAltUrl(item, flag);
    }

    /** Reads the playlist header into the source. */
    public final class HeaderHook extends Lambda<Unit> implements Function1<Map<PlaylistParser.PlaylistTag, String>, Unit> {
        public HeaderHook() {
            super(1);
        }

        @Override
        public Unit invoke(Map<PlaylistParser.PlaylistTag, String> header) {
            // Header values take effect for the entries read after this call.
            readHeader(header);
            return Unit.INSTANCE;
        }
    }

    /** Turns each playlist entry into a channel of the list. */
    public final class EntryHook extends Lambda<Unit> implements Function2<Map<PlaylistParser.PlaylistTag, String>, String, Unit> {
        public final ArrayList<Channel> channels;
        public final Map<String, Category> categories;

        public EntryHook(ArrayList<Channel> channels, Map<String, Category> categories) {
            super(2);
            this.channels = channels;
            this.categories = categories;
        }

        @Override
        public Unit invoke(Map<PlaylistParser.PlaylistTag, String> entry, String link) {
            // readEntry needs an EnumMap, so the parser's map is copied into a fresh one for each
            // entry.
            EnumMap<PlaylistParser.PlaylistTag, String> copy = new EnumMap<>(PlaylistParser.PlaylistTag.class);
            copy.putAll(entry);
            Channel channel = readEntry(copy, link, categories);
            // Entries that readEntry rejects are skipped without error.
            if (channel != null) {
                channels.add(channel);
            }
            return Unit.INSTANCE;
        }
    }
}
