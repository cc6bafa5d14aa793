package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.msgpack.core.MessagePack;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.cache.FileStore;
import app.cache.ItemEntry;
import app.cache.SetReader;
import app.cache.StringSetHolder;
import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.media.parse.VodFoldersKt;
import app.media.parse.VodItem;
import app.media.parse.VodParser;
import app.playback.AppContext;
import app.settings.RunDefaultSetup;
import app.settings.ServiceSetupState;
import app.settings.Settings;
import app.settings2.UrlBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.VodPlayActivity;
import wl.ztv.R;

/**
 * The video library as a user reaches it: a provider's M3U playlist with a movie line (served on
 * this machine) fills the catalogue, the media library tile of the home screen opens the VOD
 * screen, the provider's folder, the movies folder and the genre lead to the movie, whose details
 * dialog (the "info dialog" setting on) plays it: VodPlayActivity starts and its player is handed
 * the movie's stream URL (a closed port: nothing decodes); the movie played joins the
 * continue-watching list, and the movie's menu (premium) puts it in the favourites folder. With
 * the library's "use local search" on, its search button opens the letter search over the genre's
 * movies; a letter lists the movies starting with it, and the pick is selected and focused in the
 * list. A movie opened with a completion step (CatalogLoader.openNode) runs that step once the
 * player is started. A user VOD source renamed to a name with a comma keeps its whole name and its
 * URL on the sources page, which reads the stored list back.
 */
@RunWith(RobolectricTestRunner.class)
public class VodJobsTest {
    private static final String MOVIE = "http://127.0.0.1:9/movie/user/pass/31.mp4";

    private HttpServer server;
    private ActivityController<VodPlayActivity> player;

    @Before
    public void serve() throws Exception {
        byte[] playlist = ("#EXTM3U\n#EXTINF:-1 group-title=\"Westerns\",Long Ride\n" + MOVIE + "\n"
                + "#EXTINF:-1 group-title=\"Westerns\",Lone Star\nhttp://127.0.0.1:9/movie/user/pass/32.mp4\n"
                + "#EXTINF:-1 group-title=\"Westerns\",Dust Road\nhttp://127.0.0.1:9/movie/user/pass/33.mp4\n").getBytes(StandardCharsets.UTF_8);
        server = Screens.serve("/vod.m3u", playlist);
    }

    @After
    public void stop() {
        if (player != null) {
            player.pause().stop().destroy();
        }
        Settings.put(Settings.VOD_INFO_DIALOG, false);
        Settings.put(Settings.USE_LOCAL_SEARCH, false);
        Settings.put(Settings.vodPlaylistUrls, "");
        BillingStandIn.setPurchasedForTest(false);
        AppContext.getInstance().playerState.sync();
        server.stop(0);
    }

    /** Runs the main thread's tasks until the condition holds; loads pass worker threads. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        Screens.waitFor(what, 20L, condition);
    }

    /** Waits for the row that shows text under root, then clicks the clickable view holding it. */
    private static void click(View root, String text) throws InterruptedException {
        waitFor(text, () -> findShownText(root, text) != null);
        Screens.clickShownText(root, text);
        idle();
    }

    /** The row of the VOD screen's list that shows text, once it is listed. */
    private static View row(View screen, String text) throws InterruptedException {
        View list = screen.findViewById(R.id.vod_list);
        waitFor(text, () -> findShownText(list, text) != null);
        return Screens.clickable(findShownText(list, text));
    }

    /** Opens the folder of the list that shows name: the screen's header then names it. */
    private static void open(View screen, String name) throws InterruptedException {
        assertTrue(row(screen, name).performClick());
        waitFor("the folder " + name, () -> name.contentEquals(header(screen).getText()));
    }

    private static TextView header(View screen) {
        return screen.findViewById(R.id.vod_dir_name);
    }

    /** A click on the header goes one folder up, as far as the library's top. */
    private static void up(View screen, int levels) throws InterruptedException {
        for (int i = 0; i < levels; i++) {
            String before = header(screen).getText().toString();
            assertTrue(header(screen).performClick());
            waitFor("the folder above " + before, () -> !before.contentEquals(header(screen).getText()));
        }
    }

    @Test
    public void movieChosenInTheLibraryPlaysInTheVodPlayer() throws Exception {
        // The library of a playlist loads once its channels have (ContentSyncTask), as at the start.
        Screens.load(Screens.playlist(9601, "Film Club", Screens.urlOf(server, "/vod.m3u")));
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        Settings.put(Settings.VOD_INFO_DIALOG, true);

        MainActivity main = Screens.openHome();
        View tile = findShownText(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library));
        assertNotNull("the media library tile", tile);
        Screens.clickTileOf(tile);
        idle();

        View screen = main.getWindow().getDecorView();
        open(screen, "Film Club");
        open(screen, VodFoldersKt.movieFolderName());
        open(screen, "Westerns");
        assertTrue(row(screen, "Long Ride").performClick());

        waitFor("the details dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_vod_play) != null);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Long Ride", ((TextView) details.findViewById(R.id.vod_title)).getText().toString());
        assertTrue(details.findViewById(R.id.btn_vod_play).performClick());
        waitFor("the player screen", () -> shadowOf(main).peekNextStartedActivity() != null);

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VodPlayActivity.class.getName(), intent.getComponent().getClassName());
        player = Robolectric.buildActivity(VodPlayActivity.class, intent).setup();
        VodPlayActivity activity = player.get();
        waitFor("the stream", () -> activity.controller.player != null && activity.controller.player.getCurrentMediaItem() != null);
        MediaItem item = activity.controller.player.getCurrentMediaItem();
        assertEquals(MOVIE, item.localConfiguration.uri.toString());
        assertTrue(activity.controller.player.getPlayWhenReady());
        player.pause().stop().destroy();
        player = null;
        // The movie played is the newest entry of the continue-watching list.
        ItemEntry watched = PlaybackManager.prefetchService.entries.get(PlaybackManager.prefetchService.entries.size() - 1);
        assertEquals("Long Ride", watched.title);
        assertEquals(9601, watched.providerId);

        // Back in the library: the movie's menu adds it to the favourites (premium users only).
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();
        assertTrue(row(screen, "Long Ride").performLongClick());
        waitFor("the movie's menu", () -> ShadowDialog.getLatestDialog() != details
                && findShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.player_menu_favorite_on_details)) != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.player_menu_favorite_on_details));
        waitFor("the stored favourite", () -> {
            Ref.ObjectRef<StringSetHolder> stored = new Ref.ObjectRef<>();
            FileStore.INSTANCE.readFile("f_vodfav", new SetReader(stored));
            return stored.element != null && stored.element.ids.contains("Long Ride");
        });

        // At the library's top, the movie marked is in the favourites folder.
        up(screen, 3);
        open(screen, main.getString(R.string.category_by_favorite));
        row(screen, "Long Ride");
    }

    @Test
    public void aVodSourceRenamedWithACommaKeepsItsWholeNameAndItsUrl() throws Exception {
        // The user VOD sources page, opened as its row (Settings, media library) opens it: that row
        // is hidden while AppState.flagEnabled is set. The user adds the playlist as a source and
        // renames it to a name with a comma; the page is rebuilt from the list as stored.
        String url = Screens.urlOf(server, "/vod.m3u");
        // The empty setting reads as one empty entry, after which a source is for premium users.
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();
        MainActivity main = Screens.openHome();
        RunDefaultSetup.INSTANCE.invoke(new ServiceSetupState(main));
        idle();
        Screens.choose(main.getString(R.string.append_user_source));
        Screens.enter("Westerns," + url);
        Screens.choose("Westerns");
        Screens.choose(main.getString(R.string.ch_manage_rename));
        Screens.enter("Westerns, old");
        View page = Screens.dialogView();
        assertNotNull("the whole name", findShownText(page, "Westerns, old"));
        assertNotNull("the URL", findShownText(page, url));
    }

    /** The catalogue's node of the movie with the title, once the library has loaded it. */
    private static VodItem movie(String title) throws InterruptedException {
        VodItem[] found = new VodItem[1];
        waitFor(title + " in the library", () -> (found[0] = find(PlaybackManager.prefetchService.root, title)) != null);
        return found[0];
    }

    private static VodItem find(VodItem node, String title) {
        for (VodItem child : node.children) {
            VodItem hit = title.equals(child.info.title) && child.children.isEmpty() ? child : find(child, title);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** How many entries the stored continue-watching list holds, or -1 while it is not wholly written. */
    private static int storedCount() {
        File file = new File(AppContext.get().getFilesDir(), "vsgst.data");
        try (InputStream in = new GZIPInputStream(new FileInputStream(file))) {
            return MessagePack.newDefaultUnpacker(in.readAllBytes()).unpackArrayHeader();
        } catch (IOException e) {
            return -1;
        }
    }

    @Test
    public void twoMoviesWatchedWithoutIconsBothComeBackToTheContinueWatchingList() throws Exception {
        Screens.load(Screens.playlist(9601, "Film Club", Screens.urlOf(server, "/vod.m3u")));
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        // Played one after the other, as the player records them, in a library that has recorded
        // nothing yet; the playlist gives the movies no icon.
        PlaybackManager.prefetchService.entries = new ArrayList<>();
        PlaybackManager.prefetchService.addToFavorites(movie("Long Ride"));
        waitFor("the first movie stored", () -> storedCount() == 1);
        PlaybackManager.prefetchService.addToFavorites(movie("Lone Star"));
        waitFor("the second movie stored", () -> storedCount() == 2);

        // The library's next start reads the list back.
        PlaybackManager.prefetchService.startLoading();
        List<String> titles = new ArrayList<>();
        for (ItemEntry entry : PlaybackManager.prefetchService.entries) {
            titles.add(entry.title);
        }
        assertTrue(titles.toString(), titles.contains("Lone Star") && titles.contains("Long Ride"));
    }

    @Test
    public void jsonLibraryGivesTheMovieItsPlotAndTheSeriesItsBackground() throws Exception {
        // A library in the JSON list form (VodParser): a movie and a series, each with a plot and a
        // background image in its info.
        byte[] library = ("[{\"name\":\"Long Ride\",\"video\":\"" + MOVIE + "\","
                + "\"info\":{\"plot\":\"Across the plains.\",\"bg\":\"http://127.0.0.1:9/bg/ride.jpg\"}},"
                + "{\"name\":\"Far Home\",\"seasons\":[],"
                + "\"info\":{\"plot\":\"Back to the farm.\",\"bg\":\"http://127.0.0.1:9/bg/home.jpg\"}}]").getBytes(StandardCharsets.UTF_8);
        HttpServer json = Screens.serve("/vod.json", library);
        VodParser parser = new VodParser(null);
        try {
            parser.loadItems(new UrlBuilder(android.net.Uri.parse(Screens.urlOf(json, "/vod.json")).buildUpon()));
        } finally {
            json.stop(0);
        }

        VodItem movie = parser.movieItems.get(0);
        assertEquals("Long Ride", movie.info.title);
        // The plot is the description the details and the player show (the group field).
        assertEquals("Across the plains.", movie.info.getGroup());
        VodItem series = parser.seriesItems.get(0);
        assertEquals("Back to the farm.", series.info.getGroup());
        // The background is the image the VOD screen shows behind the opened series.
        assertEquals("http://127.0.0.1:9/bg/home.jpg", series.backgroundUrl);
    }

    @Test
    public void aMovieOpenedWithACompletionStepRunsThatStepOnceItPlays() throws Exception {
        Screens.load(Screens.playlist(9601, "Film Club", Screens.urlOf(server, "/vod.m3u")));
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        MainActivity main = Screens.openHome();
        boolean[] done = new boolean[1];
        CatalogLoader.openNode$default(PlaybackManager.prefetchService, main, movie("Dust Road"), false, false, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        }, 12);
        waitFor("the completion step", () -> done[0]);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VodPlayActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** The library at the genre of the movies, as the first test reaches it. */
    private MainActivity openWesterns() throws InterruptedException {
        Screens.load(Screens.playlist(9601, "Film Club", Screens.urlOf(server, "/vod.m3u")));
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        MainActivity main = Screens.openHome();
        Screens.clickTileOf(findShownText(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library)));
        idle();
        View screen = main.getWindow().getDecorView();
        open(screen, "Film Club");
        open(screen, VodFoldersKt.movieFolderName());
        open(screen, "Westerns");
        return main;
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void letterSearchListsTheMoviesOfTheLetterAndFocusesThePick() throws Exception {
        MainActivity main = openWesterns();
        View screen = main.getWindow().getDecorView();
        row(screen, "Dust Road");
        // The library's settings sheet switches the local search on.
        assertTrue(screen.findViewById(R.id.vod_config).performClick());
        idle();
        Screens.choose(main.getString(R.string.use_local_search));
        assertTrue(Settings.USE_LOCAL_SEARCH.getBoolean());

        assertTrue(screen.findViewById(R.id.vod_search).performClick());
        idle();
        Dialog search = ShadowDialog.getLatestDialog();
        GridView letters = search.findViewById(R.id.block_buttons);
        assertNotNull("the letter search", letters);
        int letter = -1;
        for (int i = 0; i < letters.getCount(); i++) {
            if ("L".equals(letters.getItemAtPosition(i))) {
                letter = i;
            }
        }
        assertTrue("the letter L is offered", letter >= 0);
        letters.performItemClick(null, letter, 0);
        idle();

        ListView results = search.findViewById(R.id.block_results);
        List<Object> listed = new ArrayList<>();
        for (int i = 0; i < results.getCount(); i++) {
            listed.add(results.getItemAtPosition(i));
        }
        assertEquals(listed.toString(), 2, listed.size());
        assertTrue(listed.toString(), listed.contains("Long Ride") && listed.contains("Lone Star"));

        results.performItemClick(null, listed.indexOf("Lone Star"), 0);
        idle();
        androidx.leanback.widget.BaseGridView list = screen.findViewById(R.id.vod_list);
        View picked = list.findViewHolderForAdapterPosition(list.getSelectedPosition()).itemView;
        assertNotNull("the pick is selected", Screens.findText(picked, "Lone Star"));
        assertTrue("the list has the focus", list.hasFocus());
    }
}
