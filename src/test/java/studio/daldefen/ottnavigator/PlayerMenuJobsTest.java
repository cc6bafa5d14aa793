/*
 * Drives the player's key actions and menus end to end in Robolectric, with playlists served from
 * a local HTTP server. Each test first sets the playlist bytes. It then stores and loads a
 * provider with its own id and rewires a key or the default player. Next it opens a screen by the
 * same path the program uses. Finally it idles the main looper until the engine reports the
 * expected stream URL. Every opened activity controller is collected, so the teardown can finish
 * its lifecycle. The settings read when the test instance was built are written back afterwards.
 * The assertions check only the URL handed to an engine, never decoded pictures.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.findText;
import static studio.daldefen.ottnavigator.Screens.idle;
import static studio.daldefen.ottnavigator.Screens.idleUntil;
import static studio.daldefen.ottnavigator.Screens.loaded;
import static studio.daldefen.ottnavigator.Screens.press;
import static studio.daldefen.ottnavigator.Screens.rowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.channel.Channel;
import app.mediasource.ExoPlayerEngine;
import app.player.StartPlayerTask;
import app.player3.HlsPlayer;
import app.preview.ChannelPlayerView;
import app.provider.ProviderRepository;
import app.settings.KeyAction;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * Jobs of the player's keys and menus on channels of an M3U playlist served on this machine: the
 * in-player channel list opened by its key switches channel; the system picture-in-picture key
 * puts the player into PiP; with the external player chosen, a channel picked in the live list is
 * handed to another app as a view intent with its stream URL; the studio (premium) opened with its
 * channel extras plays each channel in a tile.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMenuJobsTest {
    /**
     * Started before each test and stopped last in the teardown, after the screens that used it
     * are gone.
     */
    private HttpServer server;
    /**
     * Every controller opened through open, so stop can pause, stop and destroy each one in the
     * order it was opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Read by the server's supplier on every request, so a test can change what is served after
     * the server has started.
     */
    private byte[] playlist;
    /**
     * JUnit builds a new instance for each test, so these initialisers capture the settings before
     * the test runs, and stop puts them back even when a test changes them.
     */
    private final String okKey = Settings.keyActionOk.getString(false);
    private final String blueKey = Settings.keyAction186.getString(false);
    private final int player = Settings.defaultPlayer.getInt(false);

    @Before
    public void serve() throws Exception {
        // The lambda reads the field per request instead of capturing bytes now, so whatever
        // loadPlaylist stored last is what the provider fetches.
        server = Screens.serve("/", () -> playlist);
    }

    @After
    public void stop() {
        // Each screen is taken through the rest of its lifecycle so no activity outlives its test.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        Settings.put(Settings.keyActionOk, okKey);
        Settings.put(Settings.keyAction186, blueKey);
        Settings.put(Settings.defaultPlayer, player);
        // The purchase flag is cleared and the player state synced, so a test that bought the
        // studio leaves no purchase behind.
        premium.BillingStandIn.setPurchasedForTest(false);
        app.playback.AppContext.getInstance().playerState.sync();
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Adds an M3U provider (served here) and loads its channels as a refresh does. */
    private void loadPlaylist(int id, String playlist) {
        // The body must be set before the provider loads, because loading fetches the URL from
        // this server.
        this.playlist = playlist.getBytes(StandardCharsets.UTF_8);
        ProviderRepository.Provider provider = Screens.playlist(id, "Playlist " + id, Screens.urlOf(server, "/list" + id + ".m3u"));
        // Two streams at a time from this provider (the provider's connections setting).
        provider.params.put("cnn", "2");
        Screens.load(provider);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume. The idle that follows runs what those steps posted
        // before the test reads the activity.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** The player screen as the program starts it for a live channel. */
    private PlayerActivity playLive(Channel channel) {
        // A plain activity acts as the caller, so the intent StartPlayerTask starts can be taken
        // from its shadow instead of being launched.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new StartPlayerTask(null, null, null, caller, 0, channel, null, null, 0L, null, false).run();
        // Opening PlayerActivity with the captured intent gives it the same extras the program
        // would pass.
        return open(PlayerActivity.class, shadowOf(caller).getNextStartedActivity());
    }

    /** The URL of the stream the exo player was handed, once it has one. */
    private static String url(Supplier<ExoPlayer> exo, String expected) throws InterruptedException {
        // True only once the exo player exists and has a current media item.
        BooleanSupplier handed = () -> exo.get() != null && exo.get().getCurrentMediaItem() != null;
        // idleUntil gives up silently after its rounds. The assertion below then reports an engine
        // that never got a stream, and the caller's assertEquals reports a wrong URL.
        idleUntil(() -> handed.getAsBoolean() && expected.equals(exo.get().getCurrentMediaItem().localConfiguration.uri.toString()));
        assertTrue("the engine was handed a stream", handed.getAsBoolean());
        MediaItem item = exo.get().getCurrentMediaItem();
        // Returns the URL actually handed, which differs from expected when the wait ran out.
        return item.localConfiguration.uri.toString();
    }

    private static String playedUrl(PlayerActivity player, String expected) throws InterruptedException {
        // Only an ExoPlayerEngine exposes exoPlayer. Any other engine yields null, which keeps the
        // wait going.
        return url(() -> player.engine instanceof ExoPlayerEngine ? ((ExoPlayerEngine) player.engine).exoPlayer : null, expected);
    }

    private static String titleOf(View row) {
        // Callers match this title with endsWith, so any text before the channel name does not
        // matter.
        return ((TextView) row.findViewById(R.id.channel_title)).getText().toString();
    }

    @Test
    public void theChannelListKeyOpensTheListWhosePickSwitchesChannel() throws Exception {
        loadPlaylist(9901, "#EXTM3U\n#EXTINF:-1 group-title=\"Menu\",Alpha\nhttp://127.0.0.1:9/live/alpha.ts\n"
                + "#EXTINF:-1 group-title=\"Menu\",Beta\nhttp://127.0.0.1:9/live/beta.ts\n");
        // The OK key is mapped to the channel list, and the test expects DPAD_CENTER below to
        // reach that action.
        Settings.put(Settings.keyActionOk, KeyAction.CHANNEL_LIST.key);
        PlayerActivity player = playLive(loaded("Alpha"));
        assertEquals("http://127.0.0.1:9/live/alpha.ts", playedUrl(player, "http://127.0.0.1:9/live/alpha.ts"));

        press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        // The newest dialog, which the press is expected to have shown.
        Dialog list = ShadowDialog.getLatestDialog();
        assertNotNull("the channel list", list);
        assertTrue(list.isShowing());
        // The guide lists the channels, one selected: a click on another channel's row selects it,
        // a click on the selected row plays it.
        View current = list.findViewById(R.id.tv_guide_current);
        // If the list already has Beta selected, the selecting click is skipped and only the play
        // click follows.
        if (!titleOf(current).endsWith("Beta")) {
            // The four rows above and the four below the current one.
            int[] rows = {R.id.tv_guide_top1, R.id.tv_guide_top2, R.id.tv_guide_top3, R.id.tv_guide_top4,
                    R.id.tv_guide_bottom1, R.id.tv_guide_bottom2, R.id.tv_guide_bottom3, R.id.tv_guide_bottom4};
            View row = null;
            for (int id : rows) {
                View candidate = list.findViewById(id);
                // Hidden rows are skipped, so a stale title in an unused row cannot match.
                if (candidate.isShown() && titleOf(candidate).endsWith("Beta")) {
                    row = candidate;
                }
            }
            assertNotNull("Beta in the list", row);
            assertTrue(row.performClick());
            idle();
        }
        // The current row now shows Beta, whether it already did or the click moved the selection.
        assertTrue(titleOf(current).endsWith("Beta"));
        assertTrue(current.performClick());
        idle();

        // Playing the picked channel closes the list.
        assertFalse(list.isShowing());
        assertEquals("http://127.0.0.1:9/live/beta.ts", playedUrl(player, "http://127.0.0.1:9/live/beta.ts"));
        // A channel's number field holds its playlist name, the same field Screens.loaded matches
        // on.
        assertEquals("Beta", player.playback.channel.number);
    }

    @Test
    public void theExternalPlayerGetsTheStreamOfTheChannelPickedInTheLiveList() throws Exception {
        String stream = "http://127.0.0.1:9/live/outside.ts";
        loadPlaylist(9902, "#EXTM3U\n#EXTINF:-1 group-title=\"Outside\",Elsewhere\n" + stream + "\n");
        // With default player 4, the test expects the pick to start an activity other than
        // PlayerActivity.
        Settings.put(Settings.defaultPlayer, 4);
        // The tile grid's column count must be a number before MainActivity starts.
        SettingsKeys.listColumns.set("4");
        MainActivity main = open(MainActivity.class, null);
        // Clears the intents the start queued on its own, so the next started intent is the one
        // the pick sends.
        Screens.dropStarted(main);
        // Finds the live menu's text anywhere in the window and clicks the home tile holding it.
        Screens.clickTileOf(findText(main.getWindow().getDecorView(), main.getString(R.string.menu_live)));
        idle();
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        // The first click opens the group "Outside" and the second picks its channel "Elsewhere".
        for (String row : new String[] {"Outside", "Elsewhere"}) {
            assertTrue(rowOf(list, row).performClick());
            idle();
        }

        // A one-element array lets the lambda keep the intent it found.
        Intent[] started = new Intent[1];
        // Each getNextStartedActivity call removes the intent it returns, so the found one must be
        // stored, not fetched again.
        idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertNotNull("another app was asked to play the stream", started[0]);
        // Holds both for an implicit intent, which has no component, and for an intent naming any
        // class but PlayerActivity.
        assertFalse(PlayerActivity.class.getName().equals(started[0].getComponent() == null ? null : started[0].getComponent().getClassName()));
        assertEquals(stream, started[0].getDataString());
    }

    @Test
    public void theSystemPipKeyPutsThePlayerIntoPictureInPicture() throws Exception {
        loadPlaylist(9903, "#EXTM3U\n#EXTINF:-1 group-title=\"Pip\",Small\nhttp://127.0.0.1:9/live/small.ts\n");
        // Key action 186 is KEYCODE_PROG_BLUE, the key pressed below.
        Settings.put(Settings.keyAction186, KeyAction.SYSTEM_PIP.key);
        PlayerActivity player = playLive(loaded("Small"));
        playedUrl(player, "http://127.0.0.1:9/live/small.ts");
        // The player must start outside PiP, or the assertion after the press would prove nothing.
        assertFalse(player.isInPictureInPictureMode());

        press(player, KeyEvent.KEYCODE_PROG_BLUE);
        assertTrue(player.isInPictureInPictureMode());
    }

    @Test
    public void theStudioOpenedWithTwoChannelsPlaysEachInATile() throws Exception {
        // The purchase is set and the player state synced before the studio opens, so the studio
        // sees it.
        premium.BillingStandIn.setPurchasedForTest(true);
        app.playback.AppContext.getInstance().playerState.sync();
        loadPlaylist(9904, "#EXTM3U\n#EXTINF:-1 group-title=\"Studio\",Left\nhttp://127.0.0.1:9/live/left.ts\n"
                + "#EXTINF:-1 group-title=\"Studio\",Right\nhttp://127.0.0.1:9/live/right.ts\n");
        // The extras' names are hidden strings: the intent is built from their tokens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class)
                .putExtra(StringDecoder.decode(-8905810229660L), loaded("Left").key)
                .putExtra(StringDecoder.decode(-8940169968028L), loaded("Right").key);
        // Left's key goes under the first extra and Right's under the second, and the tiles are
        // expected in that order.
        StudioActivity studio = open(StudioActivity.class, intent);

        assertEquals(2, studio.views.size());
        ChannelPlayerView left = studio.views.get(0);
        ChannelPlayerView right = studio.views.get(1);
        assertEquals("Left", left.getChannel().number);
        assertEquals("Right", right.getChannel().number);
        // The first tile is expected to be a direct child of the studio's holder.
        assertEquals(studio.holder, left.getParent());
        // Each tile's HlsPlayer wraps its own exo player, reached through its player field.
        assertEquals("http://127.0.0.1:9/live/left.ts", url(() -> ((HlsPlayer) left.getPlayer()).player, "http://127.0.0.1:9/live/left.ts"));
        assertEquals("http://127.0.0.1:9/live/right.ts", url(() -> ((HlsPlayer) right.getPlayer()).player, "http://127.0.0.1:9/live/right.ts"));
    }

    @Test
    public void removingTheStudiosSoundTileGivesTheSoundToTheTileLeft() throws Exception {
        premium.BillingStandIn.setPurchasedForTest(true);
        app.playback.AppContext.getInstance().playerState.sync();
        loadPlaylist(9905, "#EXTM3U\n#EXTINF:-1 group-title=\"Studio\",Near\nhttp://127.0.0.1:9/live/near.ts\n"
                + "#EXTINF:-1 group-title=\"Studio\",Far\nhttp://127.0.0.1:9/live/far.ts\n");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudioActivity.class)
                .putExtra(StringDecoder.decode(-8905810229660L), loaded("Near").key)
                .putExtra(StringDecoder.decode(-8940169968028L), loaded("Far").key);
        StudioActivity studio = open(StudioActivity.class, intent);
        // The sound tile is chosen after the studio opens, so the test waits for it before reading
        // it.
        idleUntil(() -> studio.soundView != null);
        ChannelPlayerView sound = studio.soundView;
        // With two tiles, 1 - index picks the other one: index 0 gives 1, and index 1 gives 0.
        ChannelPlayerView other = studio.views.get(1 - studio.views.indexOf(sound));

        // A digit key opens the menu of the tile with that number; its remove row takes the tile away.
        press(studio, KeyEvent.KEYCODE_1 + studio.views.indexOf(sound));
        Screens.choose(studio.getString(R.string.studio_mode_remove));
        assertEquals(1, studio.views.size());
        assertEquals(other, studio.soundView);
        // The tile left over must be at full volume exactly, since the delta is 0.
        assertEquals(1f, ((HlsPlayer) other.getPlayer()).player.getVolume(), 0f);
    }
}
