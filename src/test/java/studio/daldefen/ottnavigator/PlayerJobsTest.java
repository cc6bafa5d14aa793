/*
 * Drives player-screen jobs with key presses on channels from an M3U playlist served on this
 * machine. Every test shares one HTTP server, which reads the playlist field on each request, so
 * loadPlaylist sets the bytes before the provider fetches them. Player screens are always built
 * from the intent StartPlayerTask records on a throwaway caller, and they are kept in screens for
 * stop() to destroy. stop() also clears the purchase flag and resyncs playerState, undoing the
 * premium state the digits test switches on. playedUrl serves as both a sync point and the source
 * of the URL being checked.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.idle;
import static studio.daldefen.ottnavigator.Screens.idleUntil;
import static studio.daldefen.ottnavigator.Screens.loaded;
import static studio.daldefen.ottnavigator.Screens.press;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.channel.Channel;
import app.mediasource.ExoPlayerEngine;
import app.player.StartPlayerTask;
import app.provider.ProviderRepository;

/**
 * Jobs of the player screen through the program's own keys, on channels of an M3U playlist served
 * on this machine: the aspect key cycles the resize mode and the channel keeps it; digits keyed in
 * the player (premium) switch to the channel of that number; up/down show the neighbouring channel
 * in the quick switch, which plays it after the switch delay, or at once on OK; the menu key, mapped
 * to the menu action, opens the quick menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    private HttpServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private byte[] playlist;

    @Before
    public void serve() throws Exception {
        // The supplier runs on each request, so each test's playlist is the one served.
        server = Screens.serve("/", () -> playlist);
    }

    @After
    public void stop() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        premium.BillingStandIn.setPurchasedForTest(false);
        app.playback.AppContext.getInstance().playerState.sync();
        server.stop(0);
    }

    /** Adds an M3U provider (served here) and loads its channels as a refresh does. */
    private ProviderRepository.Provider loadPlaylist(int id, String playlist) {
        this.playlist = playlist.getBytes(StandardCharsets.UTF_8);
        // The id goes into the path, which the "/" context serves like any other.
        return Screens.load(Screens.playlist(id, "Playlist " + id, Screens.urlOf(server, "/list" + id + ".m3u")));
    }

    private PlayerActivity open(Intent intent) {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** The player screen as the program starts it for a live channel. */
    private PlayerActivity playLive(Channel channel) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new StartPlayerTask(null, null, null, caller, 0, channel, null, null, 0L, null, false).run();
        return open(shadowOf(caller).getNextStartedActivity());
    }

    private static String playedUrl(PlayerActivity player) throws InterruptedException {
        // Waits until ExoPlayer exists and holds a current media item, then returns that item's
        // URI as the engine received it.
        idleUntil(() -> player.engine instanceof ExoPlayerEngine && ((ExoPlayerEngine) player.engine).exoPlayer != null
                && ((ExoPlayerEngine) player.engine).exoPlayer.getCurrentMediaItem() != null);
        MediaItem item = ((ExoPlayerEngine) player.engine).exoPlayer.getCurrentMediaItem();
        assertNotNull("the engine was handed a stream", item);
        return item.localConfiguration.uri.toString();
    }

    @Test
    public void theAspectKeyCyclesTheResizeModeAndTheChannelKeepsIt() throws Exception {
        loadPlaylist(9302, "#EXTM3U\n#EXTINF:-1 group-title=\"Aspect\",Wide\nhttp://127.0.0.1:9/live/wide.ts\n"
                + "#EXTINF:-1 group-title=\"Aspect\",Narrow\nhttp://127.0.0.1:9/live/narrow.ts\n");
        PlayerActivity player = playLive(loaded("Wide"));
        playedUrl(player);
        int first = player.engine.scaleMode;
        press(player, KeyEvent.KEYCODE_Z);
        press(player, KeyEvent.KEYCODE_Z);
        // Steps through modes 1 to 8 and wraps back to 1: first 3 gives 4 then 5, and first 8
        // gives 1 then 2.
        int expected = first + 1 > 8 ? 1 : first + 1;
        expected = expected + 1 > 8 ? 1 : expected + 1;
        assertEquals(expected, player.engine.scaleMode);

        // Played again, the channel comes back in its mode; another channel keeps its own.
        PlayerActivity again = playLive(loaded("Wide"));
        playedUrl(again);
        // Replaying Wide brings back the mode set on it, not the starting mode.
        assertEquals(expected, again.engine.scaleMode);
        PlayerActivity other = playLive(loaded("Narrow"));
        playedUrl(other);
        // Narrow never had Z pressed, so it still opens in the starting mode.
        assertEquals(first, other.engine.scaleMode);
        // Shows the two presses really changed the mode, so the checks above are not trivially
        // true.
        assertNotEquals(first, expected);
    }

    @Test
    public void digitsKeyedInThePlayerSwitchToThatChannel() throws Exception {
        premium.BillingStandIn.setPurchasedForTest(true);
        // Premium is set and synced into playerState before the player opens, so the screen starts
        // with it on.
        app.playback.AppContext.getInstance().playerState.sync();
        loadPlaylist(9303, "#EXTM3U\n#EXTINF:-1 group-title=\"Numbers\",First\nhttp://127.0.0.1:9/live/first.ts\n"
                + "#EXTINF:-1 group-title=\"Numbers\",Second\nhttp://127.0.0.1:9/live/second.ts\n"
                + "#EXTINF:-1 group-title=\"Numbers\",Third\nhttp://127.0.0.1:9/live/third.ts\n");
        PlayerActivity player = playLive(loaded("First"));
        assertEquals("http://127.0.0.1:9/live/first.ts", playedUrl(player));

        // The channel's position as a decimal string. Position 3 is a single keystroke; position
        // 12 sends "1" to the player and "2" to the number overlay.
        String number = String.valueOf(loaded("Third").position);
        // KEYCODE_0 through KEYCODE_9 are consecutive, so adding the digit's value picks its key.
        press(player, KeyEvent.KEYCODE_0 + number.charAt(0) - '0');
        for (int i = 1; i < number.length(); i++) {
            // After the first digit, the number overlay dialog takes the keys; each later digit is
            // sent as a full down and up keystroke.
            android.app.Dialog overlay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull("the number overlay", overlay);
            overlay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + number.charAt(i) - '0'));
            overlay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_0 + number.charAt(i) - '0'));
        }
        assertTrue("number " + number, number.length() > 0 && !number.equals("0"));
        // Advances the main looper's clock by 5 s so the delayed switch runs without waiting in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Third", player.playback.channel.number);
        assertEquals("http://127.0.0.1:9/live/third.ts", playedUrl(player));
    }

    @Test
    public void upAndDownShowTheNeighbouringChannelWhichPlaysAfterTheDelayOrOnOk() throws Exception {
        loadPlaylist(9304, "#EXTM3U\n#EXTINF:-1 group-title=\"Zap\",Alpha\nhttp://127.0.0.1:9/live/alpha.ts\n"
                + "#EXTINF:-1 group-title=\"Zap\",Beta\nhttp://127.0.0.1:9/live/beta.ts\n"
                + "#EXTINF:-1 group-title=\"Zap\",Gamma\nhttp://127.0.0.1:9/live/gamma.ts\n");
        PlayerActivity player = playLive(loaded("Alpha"));
        playedUrl(player);
        View quickSwitch = player.quickSwitchView;
        TextView selected = quickSwitch.findViewById(wl.ztv.R.id.channel_info_name);
        press(player, KeyEvent.KEYCODE_DPAD_UP);
        // Two presses of up from Alpha land on Gamma, so up moves forward in list order.
        press(player, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(View.VISIBLE, quickSwitch.getVisibility());
        assertEquals(loaded("Gamma").getDisplayName(), selected.getText().toString());
        // Alpha is still playing; the quick switch only shows the channel until the delay passes.
        assertEquals("Alpha", player.playback.channel.number);
        // One second of looper time is enough for the switch delay to pass and Gamma to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Gamma", player.playback.channel.number);
        assertEquals(View.GONE, quickSwitch.getVisibility());

        press(player, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(loaded("Beta").getDisplayName(), selected.getText().toString());
        // OK plays Beta at once; idleUntil only waits for the engine to take it.
        press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.GONE, quickSwitch.getVisibility());
        idleUntil(() -> "Beta".equals(player.playback.channel.number));
        assertEquals("Beta", player.playback.channel.number);
    }

    @Test
    public void aLiveChannelPlaysItsLinkAsThePlaylistWritesIt() throws Exception {
        // Escapes and pluses in the query stay as written.
        String link = "http://127.0.0.1:9/live/plain.ts?token=a%2Bb%2Fc+d";
        loadPlaylist(9306, "#EXTM3U\n#EXTINF:-1 group-title=\"Links\",Plain\n" + link + "\n");
        PlayerActivity player = playLive(loaded("Plain"));
        // The URL is compared exactly, so decoding "%2B" or turning "+" into a space would fail.
        assertEquals(link, playedUrl(player));
    }

    @Test
    public void theMenuKeyOpensTheQuickMenu() throws Exception {
        loadPlaylist(9305, "#EXTM3U\n#EXTINF:-1 group-title=\"Menu\",Solo\nhttp://127.0.0.1:9/live/solo.ts\n");
        app.settings.Settings.put(app.settings.Settings.keyAction82, app.settings.KeyAction.EXTRA_MENU.key);
        PlayerActivity player = playLive(loaded("Solo"));
        press(player, KeyEvent.KEYCODE_MENU);
        // The mapping is restored right after the press, before the assertion, so it is put back
        // even when the assertion fails.
        app.settings.Settings.put(app.settings.Settings.keyAction82, "def");
        // The shown broadcast-properties entry identifies the open dialog as the quick menu.
        assertNotNull(Screens.findShownText(Screens.dialogView(), player.getString(wl.ztv.R.string.pla_act_prop_broadcast)));
    }
}
