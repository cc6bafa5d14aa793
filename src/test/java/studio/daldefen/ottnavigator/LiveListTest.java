package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.launcher.LauncherMenu;
import app.mediasource.ExoPlayerEngine;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings.SettingsKeys;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * The way a user goes from the home screen to a channel: a provider's M3U playlist (served on this
 * machine) is loaded, the Live tile of the home screen is clicked, the live list shows the
 * playlist's group, the group is clicked, then its channel; the player screen that this starts
 * plays that channel, its engine handed the channel's stream URL (a closed port: nothing decodes).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {
    private static final String STREAM = "http://127.0.0.1:9/live/forecast.ts";

    private HttpServer server;
    private ActivityController<PlayerActivity> player;

    @Before
    public void serve() throws Exception {
        byte[] playlist = ("#EXTM3U\n#EXTINF:-1 group-title=\"Weather\",Forecast\n" + STREAM + "\n").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/list.m3u", exchange -> {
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
        server.stop(0);
    }

    /** The first view that shows the text, in the order of the view tree. */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text: the direct child of the list's grid. */
    private static View row(ListWDesc list, String text) {
        View found = findText(list.getGrid(), text);
        assertNotNull(text + " not in the list", found);
        while (found.getParent() != list.getGrid()) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main thread's tasks until the condition holds; the engine's start passes a worker thread. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void channelChosenInTheLiveListPlaysInThePlayer() throws Exception {
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_playlist", "Playlist", null, null, null, null, null, null, 252);
        provider.id = 9201;
        provider.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
        provider.active = true;
        assertTrue(ProviderRepository.INSTANCE.addOrUpdateProvider(provider, Settings.defaults.getPreferences()));
        assertTrue(ChannelManager.loadEpg(PlaybackManager.sourceService, false, null, provider, 1));

        SettingsKeys.listColumns.set("4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // What the start opened on its own is not the user's choice.
        }

        View live = findText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        assertNotNull(live);
        while (!(live instanceof LauncherMenu.LauncherItemView)) {
            live = (View) live.getParent();
        }
        assertTrue(((LauncherMenu.LauncherItemView) live).getHolder().performClick());
        idle();

        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertNotNull("the live list opened", list);
        assertTrue(row(list, "Weather").performClick());
        idle();
        assertTrue(row(list, "Forecast").performClick());
        idle();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());

        player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity screen = player.get();
        idleUntil(() -> screen.engine instanceof ExoPlayerEngine && ((ExoPlayerEngine) screen.engine).exoPlayer != null
                && ((ExoPlayerEngine) screen.engine).exoPlayer.getCurrentMediaItem() != null);
        assertEquals("Forecast", screen.playback.channel.number);
        assertEquals(STREAM, screen.playback.channel.url);
        assertTrue(screen.engine instanceof ExoPlayerEngine);
        MediaItem item = ((ExoPlayerEngine) screen.engine).exoPlayer.getCurrentMediaItem();
        assertNotNull("the engine was handed a stream", item);
        assertEquals(STREAM, item.localConfiguration.uri.toString());
        assertTrue(((ExoPlayerEngine) screen.engine).exoPlayer.getPlayWhenReady());
    }
}
