/*
 * Drives the real provider-loading path against an HTTP server that is started on loopback before
 * each test and stopped after it. Each test fills the bodies map with the responses it needs,
 * stores a provider, loads it, and then checks the channels, categories, catch-up attributes or
 * library entries that result. The handler reads the bodies map on every request, so a test must
 * put its bodies before the load that fetches them. The repository and channel list are shared
 * singletons (ProviderRepository.INSTANCE, PlaybackManager), so each test uses its own provider id
 * and find() matches channels by that id as well as by name.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.catalog.CatalogLoader;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.epg2.EpgProgram;
import app.media.parse.SingleGroupSource;
import app.media.parse.VodItem;
import app.playlist.PlaylistParser;
import app.playlist.UrlTemplate;
import app.settings.Settings;
import studio.daldefen.ottnavigator.Screens;

import android.util.JsonReader;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A provider is added as the provider screen adds it (ProviderWidget: ProviderRepository stores it
 * and builds its source, then the channel list loads it through ContentSyncTask), from an M3U
 * playlist and from an Xtream Codes API served on this machine; its channels, their groups and
 * their catch-up attributes are then read from the channel list (PlaybackManager.channels).
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderChannelsTest {

    private HttpServer server;
    /** Response bodies by path, or by "path?action" for the Xtream API. */
    private final Map<String, String> bodies = new HashMap<>();

    @Before
    public void serve() throws Exception {
        // Port 0 asks for any free port on the loopback interface, and base() reads the bound port
        // back; the second 0 leaves the backlog at the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // One handler answers every path; the action query parameter separates the Xtream API
        // calls that share one path.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            // Only the action parameter counts, and the last one wins if it repeats; other query
            // parameters are ignored. So "a=1&action=get_live_streams" on /player_api.php looks up
            // "/player_api.php?get_live_streams", and a request without action looks up the bare
            // path.
            String action = null;
            if (query != null) {
                for (String part : query.split("&")) {
                    if (part.startsWith("action=")) {
                        action = part.substring("action=".length());
                    }
                }
            }
            String body = bodies.get(action == null ? path : path + "?" + action);
            // An unknown key answers 404 with an empty body; the missing-playlist test relies on
            // that.
            byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows, whereas 0 would announce a
            // chunked body of unknown length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stores the provider and loads the channel list for it, as ProviderWidget does on apply. */
    private static List<Channel> addAndLoad(ProviderRepository.Provider provider) {
        // The provider must be accepted and given a session (its built source) before the channel
        // list is loaded for it.
        assertTrue(ProviderRepository.INSTANCE.addOrUpdateProvider(provider, Settings.defaults.getPreferences()));
        assertNotNull(provider.session);
        assertTrue(ChannelManager.loadEpg(PlaybackManager.sourceService, false, null, provider, 1));
        // The list that comes back can hold channels of other providers in the shared channel
        // list, which is why find() filters by provider id.
        return PlaybackManager.channels.getChannels(null, true);
    }

    private static Channel find(List<Channel> channels, int providerId, String name) {
        for (Channel channel : channels) {
            // The playlist's channel name is compared with number, the field these tests look
            // names up by.
            if (channel.providerId == providerId && channel.number.equals(name)) {
                return channel;
            }
        }
        // On failure the message lists every channel that was loaded.
        throw new AssertionError(name + " not among " + channels);
    }

    /**
     * Categories are checked across the whole shared list, not per provider, so a same-named group
     * from another provider would match too.
     */
    private static boolean hasCategory(String name) {
        for (Category category : PlaybackManager.channels.getCategories(true)) {
            if (name.equals(category.name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void m3uPlaylistGivesChannelsWithGroupsAndCatchup() {
        String base = base();
        // The header sets shift catch-up for two days. One overrides it with its own append
        // catch-up, five days and a source template, while Two gives none of its own.
        bodies.put("/list.m3u", "#EXTM3U url-tvg=\"" + base + "/guide.xml\" catchup=\"shift\" catchup-days=\"2\"\n"
                + "#EXTINF:-1 tvg-id=\"one.id\" tvg-logo=\"" + base + "/one.png\" group-title=\"News\""
                + " catchup=\"append\" catchup-days=\"5\" catchup-source=\"?utc={utc}\",One\n"
                + base + "/live/one.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",Two\n"
                + "#EXTVLCOPT:http-user-agent=TestAgent\n"
                + base + "/live/two.ts\n");
        ProviderRepository.Provider provider = Screens.playlist(9101, "Playlist", base + "/list.m3u");

        List<Channel> channels = addAndLoad(provider);

        Channel one = find(channels, 9101, "One");
        assertEquals("News", one.category.name);
        assertEquals("one.id", one.epgId);
        assertEquals(base + "/live/one.ts", one.url);
        assertEquals(base + "/one.png", one.imageUrl);
        // One's own catch-up attributes are kept on the channel exactly as written.
        assertTrue(one.hasArchive);
        assertEquals("append", one.attributes.get("catchup"));
        assertEquals("5", one.attributes.get("catchup-days"));
        assertEquals("?utc={utc}", one.attributes.get("catchup-source"));

        // No catch-up of its own: the playlist header's catch-up applies.
        Channel two = find(channels, 9101, "Two");
        assertEquals("Films", two.category.name);
        assertTrue(two.hasArchive);
        assertNull(two.attributes.get("catchup"));
        // The #EXTVLCOPT user agent ends up in the channel's extras under "ua".
        assertEquals("TestAgent", two.extras.get("ua"));
        assertTrue(hasCategory("News"));
        assertTrue(hasCategory("Films"));
        // The header's catch-up type becomes the source's template, read by casting the session to
        // its base source class.
        assertEquals(UrlTemplate.Shift, ((app.playlist2.BaseSource) provider.session).catchupTemplate());
    }

    @Test
    public void xtreamApiGivesChannelsWithGroupsAndCatchup() {
        // A bare player_api.php call answers with the account; the two action calls give the
        // categories and the streams, under the keys the handler builds.
        bodies.put("/player_api.php", "{\"user_info\":{\"username\":\"user\",\"password\":\"pass\",\"auth\":1,"
                + "\"status\":\"Active\",\"exp_date\":\"1900000000\",\"is_trial\":\"0\",\"max_connections\":\"2\"},"
                + "\"server_info\":{\"timezone\":\"UTC\"}}");
        bodies.put("/player_api.php?get_live_categories", "[{\"category_id\":\"1\",\"category_name\":\"Sport\",\"parent_id\":0},"
                + "{\"category_id\":\"2\",\"category_name\":\"Kids\",\"parent_id\":0}]");
        // Alpha has archive 1 for 3 days in category 1 (Sport); Beta has no archive and sits in
        // category 2 (Kids).
        bodies.put("/player_api.php?get_live_streams", "[{\"num\":1,\"name\":\"Alpha\",\"stream_type\":\"live\",\"stream_id\":101,"
                + "\"stream_icon\":\"\",\"epg_channel_id\":\"alpha.tv\",\"added\":\"1600000000\",\"category_id\":\"1\","
                + "\"custom_sid\":\"\",\"tv_archive\":1,\"direct_source\":\"\",\"tv_archive_duration\":3,\"is_adult\":\"0\"},"
                + "{\"num\":2,\"name\":\"Beta\",\"stream_type\":\"live\",\"stream_id\":102,\"stream_icon\":\"\","
                + "\"epg_channel_id\":\"\",\"added\":\"1600000000\",\"category_id\":\"2\",\"custom_sid\":\"\","
                + "\"tv_archive\":0,\"direct_source\":\"\",\"tv_archive_duration\":0,\"is_adult\":\"0\"}]");
        // This provider is built directly rather than through Screens.playlist: it keeps the kind
        // string "_xc", and the address, login, password and active flag are set afterwards.
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_xc", "Xtream", null, null, null, null, null, null, 252);
        provider.id = 9102;
        provider.url = base();
        provider.login = "user";
        provider.password = "pass";
        provider.active = true;

        List<Channel> channels = addAndLoad(provider);

        Channel alpha = find(channels, 9102, "Alpha");
        assertEquals("Sport", alpha.category.name);
        assertEquals("alpha.tv", alpha.epgId);
        // The live URL is built from the server address, login, password and stream id, giving
        // base/live/user/pass/101.ts.
        assertEquals(base() + "/live/user/pass/101.ts", alpha.url);
        assertTrue(alpha.hasArchive);
        // The Xtream archive fields become playlist-style attributes: the XC template's primary
        // name as catchup, and tv_archive_duration 3 as catchup-days.
        assertEquals(UrlTemplate.XC.primaryName(), alpha.attributes.get("catchup"));
        assertEquals("3", alpha.attributes.get("catchup-days"));

        Channel beta = find(channels, 9102, "Beta");
        assertEquals("Kids", beta.category.name);
        assertFalse(beta.hasArchive);
        assertNull(beta.attributes.get("catchup"));
        assertTrue(hasCategory("Sport"));
        assertTrue(hasCategory("Kids"));
    }

    /** Catch-up addresses keep the stream's host and port: flussonic-ts with a port, xc without one. */
    @Test
    public void catchupAddressesKeepTheStreamsHostAndPort() {
        String base = base();
        // Flow's address carries the test server's port and Xtra's carries none, so both cases of
        // host-and-port handling are exercised.
        bodies.put("/list.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 catchup=\"flussonic-ts\" catchup-days=\"3\",Flow\n" + base + "/flow/mpegts\n"
                + "#EXTINF:-1 catchup=\"xc\" catchup-days=\"3\",Xtra\nhttp://tv.example/live/user/pass/7.ts\n");
        ProviderRepository.Provider provider = Screens.playlist(9105, "Catchup", base + "/list.m3u");
        List<Channel> channels = addAndLoad(provider);
        // The program runs from 1700000000000 to 1700003600000 ms, one hour; flussonic-ts writes
        // its start in seconds, 1700000000, into the path.
        Program show = new Program(new EpgProgram(1_700_000_000_000L, 1_700_003_600_000L, "flow"));

        // The last path segment, mpegts, gives way to timeshift_abs-1700000000.ts, while host and
        // port stay as in the stream address.
        assertEquals(base + "/flow/timeshift_abs-1700000000.ts",
                provider.session.getFallbackUrl(find(channels, 9105, "Flow"), show, 0));
        // The Xtream address follows the hidden scheme prefix that its URL builder puts first.
        String xc = provider.session.getFallbackUrl(find(channels, 9105, "Xtra"), show, 0);
        // Only the host and script path are checked; the rest of the address is not fixed by this
        // test.
        assertTrue(xc, xc.contains("http://tv.example/streaming/timeshift.php?"));
    }

    /**
     * Matches by info.title among direct children only, one level down.
     */
    private static VodItem child(VodItem parent, String title) {
        for (VodItem item : parent.children) {
            if (title.equals(item.info.title)) {
                return item;
            }
        }
        throw new AssertionError(title + " not under " + parent.info.title);
    }

    /** Movie and series lines of a playlist reach the library the way the catalog asks a provider. */
    @Test
    public void playlistMovieAndSeriesLinesFormTheLibrary() {
        String base = base();
        String movie = base + "/movie/user/pass/11.mp4";
        String episode = base + "/series/user/pass/12.mp4";
        bodies.put("/vod.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Action\",Film One\n" + movie + "\n"
                + "#EXTINF:-1 group-title=\"Drama\",Show S01 E02\n" + episode + "\n"
                + "#EXTINF:-1 group-title=\"News\",Live\n" + base + "/live/live.ts\n");
        // The provider is stored through Screens.store and no channel-list load runs here; the
        // library is read from SingleGroupSource directly.
        ProviderRepository.Provider provider = Screens.store(Screens.playlist(9103, "Library", base + "/vod.m3u"));

        ArrayList<VodItem> groups = new SingleGroupSource(provider).loadGroups(new CatalogLoader.LoadState(null, 0, 0, 7));

        // One top-level group holds this provider's folders.
        assertEquals(1, groups.size());
        List<VodItem> folders = groups.get(0).children;
        // A movies folder and a series folder; the live line is no library entry.
        assertEquals(2, folders.size());
        // The movies folder comes first and the series folder second; each folder holds the
        // playlist's groups, and the stream URL is kept in description.
        VodItem film = child(folders.get(0), "Action").children.get(0);
        assertEquals(movie, film.description);
        VodItem show = child(folders.get(1), "Drama").children.get(0);
        // A series entry nests one level deeper, show then episode; the title "Show S01 E02"
        // yields season 1 and episode 2.
        VodItem part = show.children.get(0);
        assertEquals(episode, part.description);
        assertEquals(1, part.info.season);
        assertEquals(2, part.info.episode);
    }

    /** A property line without "=" is passed over: the channels around it still load. */
    @Test
    public void propertyLineWithoutValueKeepsThePlaylist() {
        String base = base();
        // #KODIPROP:inputstream.adaptive has no "=", so there is no name and value to split.
        bodies.put("/props.m3u", "#EXTM3U\n"
                + "#EXTINF:-1,First\n" + base + "/live/first.ts\n"
                + "#KODIPROP:inputstream.adaptive\n"
                + "#EXTINF:-1,Second\n" + base + "/live/second.ts\n");
        ProviderRepository.Provider provider = Screens.playlist(9106, "Props", base + "/props.m3u");

        List<Channel> channels = addAndLoad(provider);

        // Both channels must load, including the one after the bad line.
        assertEquals(base + "/live/first.ts", find(channels, 9106, "First").url);
        assertEquals(base + "/live/second.ts", find(channels, 9106, "Second").url);
    }

    /** Colour markup around a channel's title is dropped and the title it wraps is kept. */
    @Test
    public void colouredTitleKeepsItsText() {
        String base = base();
        // Markup may wrap the whole title or sit inside it; with the tags gone, "Red One" and
        // "Blue Two HD" remain, with single spaces.
        bodies.put("/colour.m3u", "#EXTM3U\n"
                + "#EXTINF:-1,[COLOR red]Red One[/COLOR]\n" + base + "/live/red.ts\n"
                + "#EXTINF:-1,Blue [COLOR blue]Two[/COLOR] HD\n" + base + "/live/blue.ts\n");
        ProviderRepository.Provider provider = Screens.playlist(9107, "Colour", base + "/colour.m3u");

        List<Channel> channels = addAndLoad(provider);

        assertEquals(base + "/live/red.ts", find(channels, 9107, "Red One").url);
        assertEquals(base + "/live/blue.ts", find(channels, 9107, "Blue Two HD").url);
    }

    /** Headers given as one "name=value&..." text keep values that hold "=" themselves. */
    @Test
    public void flatHeadersKeepValuesWithEquals() throws Exception {
        // The reader is moved onto the headers value, a plain string rather than an object, before
        // parseKeyValues reads it.
        JsonReader reader = new JsonReader(new StringReader("{\"headers\":\"Authorization=Basic dXNlcjE=&Referer=http://tv.example/?a=1\"}"));
        reader.beginObject();
        reader.nextName();
        Map<String, String> headers = PlaylistParser.parseKeyValues(reader);

        // The expected values show each pair cut at its first "=", with any later "=" left in the
        // value.
        assertEquals("Basic dXNlcjE=", headers.get("Authorization"));
        assertEquals("http://tv.example/?a=1", headers.get("Referer"));
    }

    /** A playlist address that answers with an error gives the provider no channels. */
    @Test
    public void missingPlaylistGivesNoChannels() {
        // The load's result is not asserted, because the playlist request answers 404.
        ProviderRepository.Provider provider = Screens.store(Screens.playlist(9104, "Missing", base() + "/missing.m3u"));

        ChannelManager.loadEpg(PlaybackManager.sourceService, false, null, provider, 1);

        // No channel in the shared list may carry this provider's id.
        for (Channel channel : PlaybackManager.channels.getChannels(null, true)) {
            assertTrue(channel.toString(), channel.providerId != 9104);
        }
    }
}
