/*
 * Sets the player clock through MainActivity's settings sheets as a user would, then opens player
 * screens from the intents MainActivity records and reads their clock view. Every test starts with
 * pickClockPosition, which serves the playlist, loads the provider, opens the clock group's sheet
 * and makes the first pick. After that, pickAgain and row act on clockSheet, which is fetched
 * again after each pick. Each player is kept in players so closePlayers can destroy it before the
 * next check. stop() restores the shared settings and the static 12-hour flag so no test leaks
 * into the next.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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
import app.settings2.TimeFormatter;
import kotlin.Unit;
import wl.ztv.R;

/**
 * The players' clock as the Player HUD settings' clock group (home menu, Settings, Player HUD
 * settings, Always show the clock in the player) sets it: the picked position places the clock of
 * the live player (channel One, opened as a channel pick opens it) and of the film player (Long
 * Ride, played from the media library) where its label says, Do not show hides both; the group's
 * seconds row puts seconds on both clocks and leaves the HUD's hide delay; the visual settings'
 * 12-hour row gives the live clock AM/PM. The playlist is served here (a closed port: nothing is
 * decoded).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerClockTest {
    /**
     * Matches H:MM:SS or HH:MM:SS followed only by non-digits, e.g. "9:05:07" or "21:05:07 PM".
     */
    private static final String SECONDS = "\\d{1,2}:\\d{2}:\\d{2}\\D*";
    /**
     * Rejects a clock with seconds: in "9:05:07" the \D* after "05" cannot take the digits "07",
     * so only forms like "9:05" or "9:05 AM" match.
     */
    private static final String MINUTES = "\\d{1,2}:\\d{2}\\D*";

    private HttpServer server;
    private MainActivity main;
    /** The clock group's sheet, open over the home screen. */
    private View clockSheet;
    /**
     * Holds controllers for all players opened through clockOf; a single test opens several.
     */
    private final List<ActivityController<?>> players = new ArrayList<>();

    @After
    public void stop() {
        closePlayers();
        // These settings are the ones the tests change, and they persist between tests, so each is
        // put back to its default.
        for (Settings setting : new Settings[] {Settings.clockOverlayPosition, Settings.secondsDelay, Settings.autoTimeSetting, Settings.keyAction183}) {
            Settings.put(setting, setting.getDefaultValue());
        }
        // The twelve-hour test sets this static flag through its settings row.
        TimeFormatter.use12Hour = false;
        server.stop(0);
    }

    private void closePlayers() {
        for (ActivityController<?> player : players) {
            player.pause().stop().destroy();
        }
        players.clear();
    }

    /** The clock of a player screen the caller started. */
    private TextView clockOf(Class<? extends Activity> screen) {
        // This consumes MainActivity's next recorded start intent, so each call must follow
        // exactly one player start.
        ActivityController<? extends Activity> player = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup();
        players.add(player);
        return player.get().findViewById(R.id.current_time_overlay);
    }

    /** Clicks the row of the settings sheet's list that shows the text. */
    private static void row(View sheet, String text) {
        Screens.clickShownText(sheet.findViewById(R.id.bottom_sheet_grid), text);
        idle();
    }

    /** Loads the playlist and picks the label in the clock group's position row. */
    private void pickClockPosition(int label) throws Exception {
        // Context "/" matches every request path, so the "/clock.m3u" URL below gets this body:
        // One in News and Long Ride in Westerns.
        server = Screens.serve("/", ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:9/live/one.ts\n"
                + "#EXTINF:-1 group-title=\"Westerns\",Long Ride\nhttp://127.0.0.1:9/movie/u/p/31.mp4\n").getBytes(StandardCharsets.UTF_8));
        Screens.load(Screens.playlist(9371, "Clock list", Screens.urlOf(server, "/clock.m3u")));
        // The Kotlin callback must return Unit.INSTANCE and does nothing else.
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        main = Screens.openSettings(R.string.cfg_pla_hud_settings, R.string.settings_show_clock_in_player_always);
        // The sheet now open is the clock group's sheet, kept so later rows are clicked in it.
        clockSheet = dialogView();
        pickAgain(label);
    }

    /** Picks the label in the open clock group's position row; the group's sheet is made anew. */
    private void pickAgain(int label) {
        // The group's sheet is titled as its position row: the row is the one in the sheet's list.
        row(clockSheet, main.getString(R.string.settings_show_clock_in_player_always));
        Screens.choose(main.getString(label));
        clockSheet = dialogView();
    }

    /** The live player's clock on channel One. */
    private TextView liveClock() {
        // Starts the live player the way a channel pick does, with MainActivity as the caller, so
        // the start intent is recorded on main for clockOf.
        new StartPlayerTask(null, null, null, main, 0, Screens.loaded("One"), null, null, 0L, null, false).run();
        return clockOf(PlayerActivity.class);
    }

    /** Clicks the row of the media library's list that shows the text. */
    private void open(String text) throws InterruptedException {
        View list = main.findViewById(R.id.vod_list);
        // The library list fills after the click, so the row is awaited before it is clicked.
        Screens.waitFor(text, 20L, () -> findShownText(list, text) != null);
        assertTrue(Screens.clickable(findShownText(list, text)).performClick());
        idle();
    }

    /** The film player's clock on Long Ride, played from the media library (opened at its folder once). */
    private TextView filmClock() throws InterruptedException {
        // Skips the folder walk when an earlier call left the library open at Westerns, so a
        // second call only clicks the film again.
        if (main.findViewById(R.id.vod_list) == null || findShownText(main.findViewById(R.id.vod_list), "Long Ride") == null) {
            Screens.clickTileOf(findShownText(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library)));
            idle();
            // Walks down in order: the provider's name, the movie folder, then the group.
            for (String folder : new String[] {"Clock list", VodFoldersKt.movieFolderName(), "Westerns"}) {
                open(folder);
            }
        }
        open("Long Ride");
        // peekNextStartedActivity leaves the intent in place, so clockOf can still take it.
        Screens.waitFor("the film player", 20L, () -> shadowOf(main).peekNextStartedActivity() != null);
        return clockOf(VodPlayActivity.class);
    }

    /** The clock's text once the player's tick has set it. */
    private static String text(TextView clock) throws InterruptedException {
        // The player's tick sets the clock, so the text stays empty until the first tick.
        Screens.waitFor("the clock", 20L, () -> clock.getVisibility() == View.VISIBLE && clock.getText().length() > 0);
        return clock.getText().toString();
    }

    @Test
    public void thePickedPositionPlacesBothPlayersClocksAndDoNotShowHidesThem() throws Exception {
        pickClockPosition(R.string.settings_player_pip_position_tl);
        for (TextView clock : new TextView[] {liveClock(), filmClock()}) {
            assertEquals(View.VISIBLE, clock.getVisibility());
            assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) clock.getLayoutParams()).gravity);
        }
        // The players are closed before picking again so the next clocks come from fresh screens
        // created under the new setting.
        closePlayers();
        pickAgain(R.string.do_not_show);
        for (TextView clock : new TextView[] {liveClock(), filmClock()}) {
            assertEquals(View.GONE, clock.getVisibility());
        }
    }

    @Test
    public void aPositionPickedInThePlayerShowsTheClockThatDoNotShowHid() throws Exception {
        pickClockPosition(R.string.do_not_show);
        TextView clock = liveClock();
        assertEquals(View.GONE, clock.getVisibility());
        // The red key opens the main menu, whose Settings reach the same clock group in the player.
        Settings.put(Settings.keyAction183, "main_menu");
        // players.get(0) is the live player just opened, with its clock hidden.
        Screens.press(players.get(0).get(), KeyEvent.KEYCODE_PROG_RED);
        // Each title opens the next sheet: the main menu's Settings, the Player HUD settings, then
        // the clock group.
        for (int title : new int[] {R.string.menu_settings, R.string.cfg_pla_hud_settings, R.string.settings_show_clock_in_player_always}) {
            Screens.choose(main.getString(title));
        }
        row(dialogView(), main.getString(R.string.settings_show_clock_in_player_always));
        Screens.choose(main.getString(R.string.settings_player_pip_position_tl));
        // This is the same view object from before the pick, so the player changed it in place
        // without reopening.
        assertEquals(View.VISIBLE, clock.getVisibility());
        assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) clock.getLayoutParams()).gravity);
    }

    @Test
    public void theSecondsRowPutsSecondsOnBothClocksAndLeavesTheHudDelay() throws Exception {
        // Read before anything changes, so the last assertion shows that toggling seconds left the
        // delay as it was.
        long hudDelay = Settings.hudHideDelay.getLong();
        pickClockPosition(R.string.settings_player_pip_position_tl);
        row(clockSheet, main.getString(R.string.seconds));
        String live = text(liveClock());
        String film = text(filmClock());
        assertTrue("the live clock has seconds: " + live, live.matches(SECONDS));
        assertTrue("the film clock has seconds: " + film, film.matches(SECONDS));

        closePlayers();
        // Clicking the same row a second time turns seconds off again.
        row(clockSheet, main.getString(R.string.seconds));
        live = text(liveClock());
        film = text(filmClock());
        assertTrue("the live clock has no seconds: " + live, live.matches(MINUTES));
        assertTrue("the film clock has no seconds: " + film, film.matches(MINUTES));
        assertEquals("the HUD's hide delay", hudDelay, Settings.getLong(Settings.HIDE_DELAY_SEC));
    }

    @Test
    public void theTwelveHourRowGivesTheLiveClockAmPm() throws Exception {
        pickClockPosition(R.string.settings_player_pip_position_tl);
        Screens.openSettings(R.string.settings_visual);
        // Its title is the cfg_time_imp string.
        View twelveHour = findShownText(dialogView(), "12-hour clock");
        assertTrue(Screens.clickable(twelveHour).performClick());
        idle();
        String live = text(liveClock());
        // The seconds row was not touched, so the clock reads e.g. "9:05 PM".
        assertTrue("a 12-hour clock: " + live, live.matches("\\d{1,2}:\\d\\d [AP]M"));
    }
}
