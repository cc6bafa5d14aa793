package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.findText;
import static studio.daldefen.ottnavigator.Screens.idle;
import static studio.daldefen.ottnavigator.Screens.idleUntil;
import static studio.daldefen.ottnavigator.Screens.rowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.MediaItem;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.mediasource.ExoPlayerEngine;
import app.playback.LiveScreenFragment;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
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
        server = Screens.serve("/list.m3u", playlist);
    }

    @After
    public void stop() {
        if (player != null) {
            player.pause().stop().destroy();
        }
        server.stop(0);
    }

    @Test
    public void channelChosenInTheLiveListPlaysInThePlayer() throws Exception {
        Screens.load(Screens.playlist(9201, "Playlist", Screens.urlOf(server, "/list.m3u")));

        MainActivity main = Screens.openHome();
        View live = findText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        assertNotNull(live);
        Screens.clickTileOf(live);
        idle();

        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertNotNull("the live list opened", list);
        assertTrue(rowOf(list, "Weather").performClick());
        idle();
        // The start's sync may reload the open live list meanwhile (a new screen on the category
        // shown): its channel row is looked up in the screen open now.
        idleUntil(() -> findText(((ListWDesc) main.getFragment().contentView.findViewById(R.id.list_holder)).getGrid(), "Forecast") != null);
        list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertTrue(rowOf(list, "Forecast").performClick());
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

    @Test
    public void theLiveListOpenedBeforeAnyChannelIsLoadedListsItsGroups() throws Exception {
        // A provider whose playlist holds no channel yet: the start's sync loads none.
        HttpServer empty = Screens.serve("/empty.m3u", "#EXTM3U\n".getBytes(StandardCharsets.UTF_8));
        try {
            PlaybackManager.sourceService.updateChannels(Collections.emptyList(), false, false);
            Screens.store(Screens.playlist(9202, "Empty", Screens.urlOf(empty, "/empty.m3u")));
            MainActivity main = Screens.openHome();
            // The live list opens as the home screen opens it once it may (or reopens it after a sync).
            main.getFragment().showContent(new LiveScreenFragment());
            idle();
            ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
            assertNotNull("the live list opened", list);
            assertNotNull("the live list lists its groups", findText(list.getGrid(), main.getString(R.string.category_all_channels)));
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void aChannelLoadedAgainInTheDescriptionPanelWhileItsFirstLoadIsDroppedIsShown() throws Exception {
        Screens.load(Screens.playlist(9203, "Playlist", Screens.urlOf(server, "/list.m3u")));
        MainActivity main = Screens.openHome();
        Screens.clickTileOf(findText(main.getWindow().getDecorView(), main.getString(R.string.menu_live)));
        idle();
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        ShowDescriptionView panel = list.getDescRight().getVisibility() == View.VISIBLE ? list.getDescRight() : list.getDescLeft();
        Channel forecast = Screens.loaded("Forecast");
        // The panel is handed the channel, its group, then the channel again, quickly: the first
        // load is done in the background meanwhile, its bind left to the main thread and dropped there.
        panel.loadShow(forecast, false);
        Thread.sleep(500);
        panel.loadShow(forecast.category, false);
        panel.loadShow(forecast, false);
        idleUntil(100, () -> findText(panel, "Forecast") != null);
        assertNotNull("the channel is shown", findText(panel, "Forecast"));
    }
}
