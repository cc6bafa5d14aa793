/*
 * Runs the media library against an Xtream Codes style account on a loopback HTTP server whose
 * single handler answers by the action query parameter from the bodies map. One test feeds a JSON
 * object straight to ObjectReader. The other registers a provider pointed at that server, loads
 * its channels and library, then walks the VOD screen folder by folder with the row, open and up
 * helpers, each of which polls until the list or header changes. It ends by opening a film's
 * details dialog, pressing play, starting VodPlayActivity from the captured intent and checking
 * the stream URI built from the provider's url, login, password, stream id and extension.
 */
package app.playlist2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.findShownText;

import android.app.Dialog;
import android.content.Intent;
import android.util.JsonReader;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.PlaybackManager;
import app.media.parse.VodFoldersKt;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.strings.StringDecoder;
import kotlin.Unit;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.VodPlayActivity;
import wl.ztv.R;

/**
 * An Xtream Codes account served on this machine (player_api.php answers by action): its films
 * and series reach the media library tile through their categories (loaded when a category is
 * opened), a series opens to its episodes, and a film's details dialog plays it in
 * VodPlayActivity with the film's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class XtreamLibraryTest {
    private HttpServer server;
    /**
     * Only the film test sets this, so stop tears the activity down only when it is non-null.
     */
    private ActivityController<VodPlayActivity> player;
    /**
     * Keyed by action; the null key holds the reply for requests that carry no action parameter.
     */
    private final Map<String, String> bodies = new HashMap<>();

    @Before
    public void serve() throws Exception {
        // Requests without an action get this account reply, reporting auth 1 and an Active
        // status.
        bodies.put(null, "{\"user_info\":{\"auth\":1,\"status\":\"Active\",\"max_connections\":\"2\"},\"server_info\":{\"timezone\":\"UTC\"}}");
        bodies.put("get_live_categories", "[{\"category_id\":\"1\",\"category_name\":\"News\",\"parent_id\":0}]");
        bodies.put("get_live_streams", "[{\"name\":\"Alpha\",\"stream_id\":101,\"category_id\":\"1\",\"tv_archive\":0,\"is_adult\":\"0\"}]");
        bodies.put("get_vod_categories", "[{\"category_id\":\"5\",\"category_name\":\"Westerns\",\"parent_id\":0}]");
        // Stream 31 with container_extension mkv is what the final URI check expects as 31.mkv.
        bodies.put("get_vod_streams", "[{\"num\":1,\"name\":\"Long Ride\",\"stream_type\":\"movie\",\"stream_id\":31,"
                + "\"stream_icon\":\"\",\"rating\":\"7\",\"category_id\":\"5\",\"container_extension\":\"mkv\"}]");
        // The director Ann Lee is the text the test waits for in the details dialog.
        bodies.put("get_vod_info", "{\"info\":{\"plot\":\"Across the plains.\",\"director\":\"Ann Lee\"},\"movie_data\":{\"stream_id\":31}}");
        bodies.put("get_series_categories", "[{\"category_id\":\"7\",\"category_name\":\"Dramas\",\"parent_id\":0}]");
        bodies.put("get_series", "[{\"num\":1,\"name\":\"Far Home\",\"series_id\":44,\"cover\":\"\",\"category_id\":\"7\"}]");
        // Both episodes are in season 1 as episodes 1 and 2, which the list shows after the series
        // and episode titles as №1.1 and №1.2.
        bodies.put("get_series_info", "{\"seasons\":[],\"info\":{\"name\":\"Far Home\"},\"episodes\":{\"1\":["
                + "{\"id\":\"401\",\"episode_num\":1,\"title\":\"Leaving\",\"container_extension\":\"mp4\",\"season\":1},"
                + "{\"id\":\"402\",\"episode_num\":2,\"title\":\"Back\",\"container_extension\":\"mp4\",\"season\":1}]}}");
        // Port 0 lets the system pick a free loopback port, which the provider URL reads back
        // through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String action = null;
            // A missing query becomes an empty string so split still yields one part; if action
            // appears more than once, the last one wins.
            for (String part : (query == null ? "" : query).split("&")) {
                if (part.startsWith("action=")) {
                    action = part.substring("action=".length());
                }
            }
            // An unknown action yields an empty body, sent with length -1, which HttpServer takes
            // as no body; a length of 0 would instead mean a chunked body of unknown length.
            byte[] bytes = bodies.getOrDefault(action, "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        if (player != null) {
            player.pause().stop().destroy();
        }
        // The film test switches this setting on so a film row opens a details dialog; it is reset
        // so later tests start without it.
        Settings.put(Settings.VOD_INFO_DIALOG, false);
        server.stop(0);
    }

    /** The row of the VOD screen's list that shows text, once it is listed. */
    private static View row(View screen, String text) throws InterruptedException {
        View list = screen.findViewById(R.id.vod_list);
        // Rows appear only once a folder's content has loaded, so the lookup waits for the text
        // before returning the clickable view that holds it.
        Screens.waitFor(text, 20L, () -> findShownText(list, text) != null);
        return Screens.clickable(findShownText(list, text));
    }

    /** Opens the folder of the list that shows name: the screen's header then names it. */
    private static void open(View screen, String name) throws InterruptedException {
        assertTrue(row(screen, name).performClick());
        TextView header = screen.findViewById(R.id.vod_dir_name);
        // Content loads after the click; the header changing to the folder's name marks the folder
        // as entered, so the next row lookup runs on the new list.
        Screens.waitFor("the folder " + name, 20L, () -> name.contentEquals(header.getText()));
    }

    private static void up(View screen) throws InterruptedException {
        TextView header = screen.findViewById(R.id.vod_dir_name);
        String before = header.getText().toString();
        assertTrue(header.performClick());
        // Clicking the header moves up a level, and the wait ends as soon as the header text
        // differs from the folder just left, so it does not check which folder was reached.
        Screens.waitFor("the folder above " + before, 20L, () -> !before.contentEquals(header.getText()));
    }

    /** A catalog entry's names other than the one its item is read from add no item. */
    @Test
    public void catalogEntryNamesThatAreSkippedAddNoItem() {
        // The nested rating object checks that a skipped value which is itself an object is passed
        // over whole, leaving the reader able to finish.
        JsonReader reader = new JsonReader(new StringReader("{\"rating\":{\"id\":3},\"added\":\"1600000000\"}"));
        ArrayList<MovieCatalog.Item> items = new ArrayList<>();

        new ObjectReader(reader, "list", items).invoke();

        assertEquals(0, items.size());
    }

    @Test
    public void filmsAndSeriesListThroughTheirCategoriesAndAFilmPlays() throws Exception {
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_xc", "Xtream Club", null, null, null, null, null, null, 252);
        // Id 9701 and the name Xtream Club identify this provider; the name is the library's top
        // folder that the walk opens first.
        provider.id = 9701;
        // The details request (fetchMovieInfo) keeps an address that holds the scheme separator,
        // a hidden string: under the StringDecoder stand-in, one that holds its token.
        provider.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + StringDecoder.decode(-239128942197148L);
        provider.login = "user";
        provider.password = "pass";
        provider.active = true;
        // The library of a provider loads once its channels have (ContentSyncTask), as at the start.
        Screens.load(provider);
        // The callback does nothing; it returns Unit.INSTANCE because it is a Kotlin function.
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        Settings.put(Settings.VOD_INFO_DIALOG, true);

        MainActivity main = Screens.openHome();
        View tile = findShownText(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library));
        assertNotNull("the media library tile", tile);
        Screens.clickTileOf(tile);
        Screens.idle();

        View screen = main.getWindow().getDecorView();
        // The path runs provider, series folder, category, series, each step waiting for the
        // header before the next lookup.
        open(screen, "Xtream Club");
        open(screen, VodFoldersKt.seriesFolderName());
        open(screen, "Dramas");
        open(screen, "Far Home");
        // Episode rows read series title, a dash, episode title, two spaces and №season.episode,
        // taken from get_series_info.
        row(screen, "Far Home — Leaving  №1.1");
        row(screen, "Far Home — Back  №1.2");
        // Three steps up leave the series, the category and the series folder, returning to the
        // provider folder where the films folder is listed.
        up(screen);
        up(screen);
        up(screen);

        open(screen, VodFoldersKt.movieFolderName());
        open(screen, "Westerns");
        assertTrue(row(screen, "Long Ride").performClick());
        // The dialog counts as shown only once it holds the play button, since the latest dialog
        // may be another one.
        Screens.waitFor("the details dialog", 20L, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_vod_play) != null);
        Dialog details = ShadowDialog.getLatestDialog();
        // The film's details come from the account (get_vod_info) as the dialog shows.
        Screens.waitFor("the director", 20L, () -> findShownText(details.getWindow().getDecorView(), "Ann Lee") != null);
        assertTrue(details.findViewById(R.id.btn_vod_play).performClick());
        Screens.waitFor("the player screen", 20L, () -> shadowOf(main).peekNextStartedActivity() != null);

        // Robolectric only records the started activity, so the recorded intent is used to build
        // and set up VodPlayActivity, and its controller is kept for stop to tear down.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VodPlayActivity.class.getName(), intent.getComponent().getClassName());
        player = Robolectric.buildActivity(VodPlayActivity.class, intent).setup();
        VodPlayActivity activity = player.get();
        Screens.waitFor("the stream", 20L, () -> activity.controller.player != null && activity.controller.player.getCurrentMediaItem() != null);
        // The expected address is the provider url, then /movie/, the login, the password and the
        // stream id with its extension: user, pass, 31 and mkv give /movie/user/pass/31.mkv.
        assertEquals(provider.url + "/movie/user/pass/31.mkv", activity.controller.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
