package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.idle;
import static studio.daldefen.ottnavigator.Screens.idleUntil;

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

import app.player.StartPlayerTask;
import app.settings.Settings;
import app.settings2.TimeFormatter;
import wl.ztv.R;

/**
 * The live player's clock (Player HUD settings, Always show the clock in the player, Top left)
 * follows the visual settings' 12-hour row: on, it shows AM/PM; turned off, 24-hour time.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerClockTwelveHourTest {
    private HttpServer server;
    private ActivityController<PlayerActivity> screen;

    @After
    public void stop() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        Settings.put(Settings.autoTimeSetting, false);
        TimeFormatter.use12Hour = false;
        Settings.put(Settings.clockOverlayPosition, "0");
        if (server != null) {
            server.stop(0);
        }
    }

    /** Clicks the visual settings' 12-hour row (its title, cfg_time_imp, says 12-hour clock). */
    private static void twelveHourRow() {
        View row = Screens.findShownText(dialogView(), "12-hour clock");
        assertNotNull("the 12-hour row shows", row);
        assertTrue(Screens.clickable(row).performClick());
        idle();
    }

    @Test
    public void theLivePlayersClockFollowsTheTwelveHourRow() throws Exception {
        MainActivity home = Screens.openSettings(R.string.cfg_pla_hud_settings, R.string.settings_show_clock_in_player_always);
        // The position row, under a group of the same title, shows its choice: none yet.
        Screens.clickShownText(dialogView(), home.getString(R.string.do_not_show));
        idle();
        Screens.choose(home.getString(R.string.settings_player_pip_position_tl));
        Screens.openSettings(R.string.settings_visual);
        twelveHourRow();

        server = Screens.serve("/", "#EXTM3U\n#EXTINF:-1 group-title=\"Clock\",One\nhttp://127.0.0.1:9/live/one.ts\n"
                .getBytes(StandardCharsets.UTF_8));
        Screens.load(Screens.playlist(9431, "Clock", Screens.urlOf(server, "/clock.m3u")));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new StartPlayerTask(null, null, null, caller, 0, Screens.loaded("One"), null, null, 0L, null, false).run();
        screen = Robolectric.buildActivity(PlayerActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        TextView clock = screen.get().findViewById(R.id.current_time_overlay);
        assertTrue("the clock shows", clock.isShown());
        idleUntil(() -> clock.getText().length() > 0);
        assertTrue("a 12-hour clock: " + clock.getText(), clock.getText().toString().matches("\\d{1,2}:\\d\\d [AP]M"));

        twelveHourRow();
        idleUntil(() -> clock.getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue("a 24-hour clock: " + clock.getText(), clock.getText().toString().matches("\\d\\d:\\d\\d"));
    }
}
