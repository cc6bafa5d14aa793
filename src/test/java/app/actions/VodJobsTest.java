package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.cache.FileStore;
import app.cache.ItemEntry;
import app.cache.SetReader;
import app.cache.StringSetHolder;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.launcher.LauncherMenu;
import app.media.parse.VodFoldersKt;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings.SettingsKeys;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import wl.ztv.R;

/**
 * The video library as a user reaches it: a provider's M3U playlist with a movie line (served on
 * this machine) fills the catalogue, the media library tile of the home screen opens the VOD
 * screen, the provider's folder, the movies folder and the genre lead to the movie, whose details
 * dialog (the "info dialog" setting on) plays it: VodPlayActivity starts and its player is handed
 * the movie's stream URL (a closed port: nothing decodes); the movie played joins the
 * continue-watching list, and the movie's menu (premium) puts it in the favourites folder.
 */
@RunWith(RobolectricTestRunner.class)
public class VodJobsTest {
    private static final String MOVIE = "http://127.0.0.1:9/movie/user/pass/31.mp4";

    private HttpServer server;
    private ActivityController<VodPlayActivity> player;

    @Before
    public void serve() throws Exception {
        byte[] playlist = ("#EXTM3U\n#EXTINF:-1 group-title=\"Westerns\",Long Ride\n" + MOVIE + "\n").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/vod.m3u", exchange -> {
            exchange.sendResponseHeaders(200, playlist.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(playlist);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        if (player != null) {
            player.pause().stop().destroy();
        }
        Settings.put(Settings.VOD_INFO_DIALOG, false);
        BillingStandIn.setPurchasedForTest(false);
        AppContext.getInstance().playerState.sync();
        server.stop(0);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main thread's tasks until the condition holds; loads pass worker threads. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 15000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            idle();
            Thread.sleep(20L);
        }
    }

    /** Waits for the row that shows text under root, then clicks the clickable view holding it. */
    private static void click(View root, String text) throws InterruptedException {
        waitFor(text, () -> find(root, text) != null);
        View row = find(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        idle();
    }

    /** The row of the VOD screen's list that shows text, once it is listed. */
    private static View row(View screen, String text) throws InterruptedException {
        View list = screen.findViewById(R.id.vod_list);
        waitFor(text, () -> find(list, text) != null);
        View row = find(list, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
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
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_playlist", "Film Club", null, null, null, null, null, null, 252);
        provider.id = 9601;
        provider.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/vod.m3u";
        provider.active = true;
        assertTrue(ProviderRepository.INSTANCE.addOrUpdateProvider(provider, Settings.defaults.getPreferences()));
        // The library of a playlist loads once its channels have (ContentSyncTask), as at the start.
        assertTrue(ChannelManager.loadEpg(PlaybackManager.sourceService, false, null, provider, 1));
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        Settings.put(Settings.VOD_INFO_DIALOG, true);
        SettingsKeys.listColumns.set("4");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // What the start opened on its own is not the user's choice.
        }
        View tile = find(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library));
        assertNotNull("the media library tile", tile);
        while (!(tile instanceof LauncherMenu.LauncherItemView)) {
            tile = (View) tile.getParent();
        }
        assertTrue(((LauncherMenu.LauncherItemView) tile).getHolder().performClick());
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
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.player_menu_favorite_on_details)) != null);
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
}
