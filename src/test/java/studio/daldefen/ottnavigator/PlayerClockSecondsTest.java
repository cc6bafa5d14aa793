package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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
 * The player HUD settings' clock group (home menu, Settings, Player HUD settings, Always show the
 * clock in the player): with a position picked (top left), its seconds row on puts seconds on the
 * clock of the live player and of the film player, and off takes them away; the HUD's hide delay
 * (hud_hide_delay, the key the HUD's tick reads) stays as it was. Both players play a playlist served
 * here (a closed port: nothing is decoded); the film is played from the media library.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerClockSecondsTest {
    private static final String SECONDS = "\\d{1,2}:\\d{2}:\\d{2}\\D*";
    private static final String MINUTES = "\\d{1,2}:\\d{2}\\D*";

    private HttpServer server;

    @After
    public void stop() {
        Settings.put(Settings.clockOverlayPosition, Settings.clockOverlayPosition.getDefaultValue());
        Settings.put(Settings.secondsDelay, Settings.secondsDelay.getDefaultValue());
        server.stop(0);
    }

    /** Clicks the row of the settings sheet's list that shows the text. */
    private static void row(View sheet, String text) {
        Screens.clickShownText(sheet.findViewById(R.id.bottom_sheet_grid), text);
        idle();
    }

    /** The clock the player screen shows once its tick has set it. */
    private static String clock(Activity player) throws InterruptedException {
        TextView clock = player.findViewById(R.id.current_time_overlay);
        Screens.waitFor("the clock", 20L, () -> clock.getVisibility() == View.VISIBLE && clock.getText().length() > 0);
        return clock.getText().toString();
    }

    /** The live player's clock on channel One, opened as a channel pick opens it. */
    private static String liveClock() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new StartPlayerTask(null, null, null, caller, 0, Screens.loaded("One"), null, null, 0L, null, false).run();
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        try {
            return clock(player.get());
        } finally {
            player.pause().stop().destroy();
        }
    }

    /** Clicks the row of the media library's list that shows the text. */
    private static void open(View library, String text) throws InterruptedException {
        View list = library.findViewById(R.id.vod_list);
        Screens.waitFor(text, 20L, () -> findShownText(list, text) != null);
        assertTrue(Screens.clickable(findShownText(list, text)).performClick());
        idle();
    }

    /** The film player's clock on the film Long Ride, clicked in the library's open folder. */
    private static String filmClock(MainActivity main) throws InterruptedException {
        open(main.getWindow().getDecorView(), "Long Ride");
        Screens.waitFor("the film player", 20L, () -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<VodPlayActivity> player = Robolectric.buildActivity(VodPlayActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        try {
            return clock(player.get());
        } finally {
            player.pause().stop().destroy();
        }
    }

    @Test
    public void theClocksSecondsRowPutsSecondsOnTheLiveAndFilmClocksAndLeavesTheHudDelay() throws Exception {
        server = Screens.serve("/", ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:9/live/one.ts\n"
                + "#EXTINF:-1 group-title=\"Westerns\",Long Ride\nhttp://127.0.0.1:9/movie/u/p/31.mp4\n").getBytes(StandardCharsets.UTF_8));
        Screens.load(Screens.playlist(9371, "Clock list", Screens.urlOf(server, "/clock.m3u")));
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        long hudDelay = Settings.hudHideDelay.getLong();

        MainActivity main = Screens.openSettings(R.string.cfg_pla_hud_settings);
        String clockRow = main.getString(R.string.settings_show_clock_in_player_always);
        row(dialogView(), clockRow);
        row(dialogView(), clockRow);
        Screens.choose(main.getString(R.string.settings_player_pip_position_tl));
        View clockSheet = dialogView();
        row(clockSheet, main.getString(R.string.seconds));
        // The media library, at the film's folder (the clock's sheet stays open over the home screen).
        Screens.clickTileOf(findShownText(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library)));
        idle();
        for (String folder : new String[] {"Clock list", VodFoldersKt.movieFolderName(), "Westerns"}) {
            open(main.getWindow().getDecorView(), folder);
        }
        String live = liveClock();
        String film = filmClock(main);
        assertTrue("the live clock has seconds: " + live, live.matches(SECONDS));
        assertTrue("the film clock has seconds: " + film, film.matches(SECONDS));

        row(clockSheet, main.getString(R.string.seconds));
        live = liveClock();
        film = filmClock(main);
        assertTrue("the live clock has no seconds: " + live, live.matches(MINUTES));
        assertTrue("the film clock has no seconds: " + film, film.matches(MINUTES));
        assertEquals("the HUD's hide delay", hudDelay, Settings.getLong(Settings.HIDE_DELAY_SEC));
    }
}
