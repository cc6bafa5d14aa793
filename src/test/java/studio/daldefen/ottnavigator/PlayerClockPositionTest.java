package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.choose;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.findShownText;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.catalog.PlaybackManager;
import app.media.parse.VodFoldersKt;
import app.player.StartPlayerTask;
import app.settings.Settings;
import kotlin.Unit;
import wl.ztv.R;

/**
 * The clock of the players as the Player HUD settings place it: the position picked in the
 * "Always show the clock in the player" row puts the live player's clock (a channel of a playlist
 * served here, started from the home screen) and the film player's (a movie of that playlist,
 * played from the media library) where its label says; "Do not show" hides both.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerClockPositionTest {
    private HttpServer server;
    private ActivityController<PlayerActivity> live;
    private ActivityController<VodPlayActivity> film;

    @After
    public void stop() {
        for (ActivityController<?> player : new ActivityController<?>[] {live, film}) {
            if (player != null) {
                player.pause().stop().destroy();
            }
        }
        Settings.put(Settings.clockOverlayPosition, Settings.clockOverlayPosition.getDefaultValue());
        server.stop(0);
    }

    /** Picks the label in the clock row of the settings, then opens both players from the home screen. */
    private View[] clocksAfterPicking(int label) throws Exception {
        server = Screens.serve("/", ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:9/live/one.ts\n"
                + "#EXTINF:-1 group-title=\"Westerns\",Long Ride\nhttp://127.0.0.1:9/movie/user/pass/31.mp4\n").getBytes(StandardCharsets.UTF_8));
        Screens.load(Screens.playlist(9371, "Clock Club", Screens.urlOf(server, "/clock.m3u")));
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        MainActivity main = Screens.openSettings(R.string.cfg_pla_hud_settings, R.string.settings_show_clock_in_player_always);
        // The group's sheet is titled as its position row: the row is the one in the sheet's list.
        Screens.clickShownText(dialogView().findViewById(R.id.bottom_sheet_grid), main.getString(R.string.settings_show_clock_in_player_always));
        Screens.idle();
        choose(main.getString(label));

        Screens.clickTileOf(findShownText(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library)));
        Screens.idle();
        View list = main.findViewById(R.id.vod_list);
        for (String row : new String[] {"Clock Club", VodFoldersKt.movieFolderName(), "Westerns", "Long Ride"}) {
            Screens.waitFor(row, 20L, () -> findShownText(list, row) != null);
            Screens.clickShownText(list, row);
            Screens.idle();
        }
        Screens.waitFor("the film player", 20L, () -> shadowOf(main).peekNextStartedActivity() != null);
        film = Robolectric.buildActivity(VodPlayActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        new StartPlayerTask(null, null, null, main, 0, Screens.loaded("One"), null, null, 0L, null, false).run();
        live = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return new View[] {live.get().overlayView.getCurrentTimeOverlay(), film.get().controller.views.getCurrentTimeOverlay()};
    }

    @Test
    public void topLeftPutsTheClockOfBothPlayersAtTheTopLeft() throws Exception {
        for (View clock : clocksAfterPicking(R.string.settings_player_pip_position_tl)) {
            assertEquals(View.VISIBLE, clock.getVisibility());
            assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) clock.getLayoutParams()).gravity);
        }
    }

    @Test
    public void doNotShowHidesTheClockOfBothPlayers() throws Exception {
        for (View clock : clocksAfterPicking(R.string.do_not_show)) {
            assertEquals(View.GONE, clock.getVisibility());
        }
    }
}
