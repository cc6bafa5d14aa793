package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.playback.AppContext;
import app.settings2.TimeFormatter;
import app.strings.StringDecoder;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * Rows of the extended settings (home menu, Settings, Extended settings) whose values now reach
 * their readers: the time group's "time shift from UTC (internal value)" sets the clock offset
 * (its after-save SyncIntervalUpdate, and the key StartupTask reads at start); "start the last
 * channel at app start" shows while no start channel is set and, on, the channel played last
 * opens in the player at the next start (premium, set by the test). The visual settings' 12-hour
 * row, on, keeps times in 12-hour style after the start task runs again, and off in 24-hour style.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class TimeAndStartSettingsTest {
    /**
     * Started only by the last-channel test.
     */
    private HttpServer server;
    /**
     * Kept in a field so that tearDown can still destroy the player if an assertion fails while it
     * is open. The test sets it to null once it has closed the player itself.
     */
    private ActivityController<PlayerActivity> player;

    @After
    public void tearDown() {
        if (player != null) {
            // Lifecycle calls run in their required order: pause, stop, destroy.
            player.pause().stop().destroy();
        }
        // Each global value goes back to zero or off, so no test depends on the order the tests
        // run in.
        Settings.put(Settings.TIME_CHOICE, 0);
        CrashReporter.clockOffset = 0L;
        Settings.put(Settings.GENERAL_SECOND_OPTION, false);
        Settings.put(Settings.USER_EXPERIENCE_LEVEL, 0);
        Settings.put(Settings.autoTimeSetting, false);
        TimeFormatter.use12Hour = false;
        BillingStandIn.setPurchasedForTest(false);
        // Runs after the purchase flag is cleared, so that the player state is rebuilt as
        // non-premium.
        AppContext.getInstance().playerState.sync();
        if (server != null) {
            server.stop(0);
        }
    }

    /** The shown text view whose text contains part, under root. */
    private static View shownTextContaining(View root, String part) {
        // An invisible view is not searched further, so text in a hidden subtree never matches.
        // The first match in depth-first child order wins. Text is matched by containment, so a
        // row whose title wraps the label with more text still matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownTextContaining(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The experience level is set before the menu opens, so the menu and the sheets are built with
     * the extended rows present.
     */
    private static void openExtendedSettings(MainActivity main) {
        // The extended rows show from the first expert level on (the settings' level row).
        Settings.put(Settings.USER_EXPERIENCE_LEVEL, 1);
        main.getFragment().openMenu(main);
        idle();
        Screens.choose(main.getString(R.string.menu_settings));
        Screens.choose(main.getString(R.string.settings_extended));
        idle();
    }

    @Test
    public void theInternalTimeShiftSetsTheClockOffset() {
        MainActivity main = Screens.openHome();
        openExtendedSettings(main);
        // The time group's title is a hidden string (a StringDecoder token).
        Screens.choose(StringDecoder.decode(-16662521166236L));
        // Matched by containment, because the row's title holds the internal_value string along
        // with other text.
        View row = shownTextContaining(dialogView(), main.getString(R.string.internal_value));
        assertNotNull("no internal time shift row", row);
        assertTrue(Screens.clickable(row).performClick());
        idle();
        // TimeOffsetOptions2 labels +30 with its hidden prefix and the formatted amount.
        Screens.choose(StringDecoder.decode(-30217437952412L) + TimeFormatter.formatTimeMs(30 * 1000L));

        // The option adds 30 minutes, kept as 30 × 60000 = 1,800,000 ms in CrashReporter. Settings
        // stores the same offset as the plain number 30.
        assertEquals(30 * 60000L, CrashReporter.clockOffset);
        // StartupTask.applySettings reads the same value at the next start.
        assertEquals(30L, Settings.clockOffset.getLong(true));
    }

    @Test
    public void theLastChannelPlaysAtStartWhenTheRowIsOn() throws Exception {
        // Premium is turned on and synced before the home screen opens, so the row and the start
        // behaviour see a premium user.
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();
        // Twilight comes second in the group, so the final check shows that the channel actually
        // played is remembered, not just the first one in the list.
        byte[] playlist = ("#EXTM3U\n#EXTINF:-1 group-title=\"Evening\",Dusk\nhttp://127.0.0.1:9/live/dusk.ts\n"
                + "#EXTINF:-1 group-title=\"Evening\",Twilight\nhttp://127.0.0.1:9/live/twilight.ts\n").getBytes(StandardCharsets.UTF_8);
        server = Screens.serve("/evening.m3u", playlist);
        Screens.load(Screens.playlist(9811, "Evening list", Screens.urlOf(server, "/evening.m3u")));

        MainActivity main = Screens.openHome();
        openExtendedSettings(main);
        String label = main.getString(R.string.settings_extended_auto_start_last_channel);
        View row = Screens.findShownText(dialogView(), label);
        assertNotNull("the start-last-channel row shows", row);
        assertTrue(Screens.clickable(row).performClick());
        idle();
        // One click switches the row from off to on.
        assertTrue(Settings.resumeLastPlayback.getBoolean(true));

        // Twilight is played from the live list.
        Screens.dropStarted(main);
        main = Screens.openHome();
        View live = Screens.findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        Screens.clickTileOf(live);
        idle();
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        // The first click opens the Evening group and the second plays Twilight. The idle between
        // them lets the list show the group's channels.
        assertTrue(Screens.rowOf(list, "Evening").performClick());
        idle();
        assertTrue(Screens.rowOf(list, "Twilight").performClick());
        idle();
        // Robolectric records the started intent instead of launching it, so the test builds
        // PlayerActivity from that intent itself and lets it run.
        Intent play = shadowOf(main).getNextStartedActivity();
        assertNotNull(play);
        player = Robolectric.buildActivity(PlayerActivity.class, play).setup();
        idle();
        // The player is closed before the next start. The field is cleared so that tearDown does
        // not destroy the player a second time.
        player.pause().stop().destroy();
        player = null;

        // The next start opens the player on it.
        MainActivity next = Screens.startMain().get();
        idle();
        // This intent comes from the new MainActivity's own start, not from anything the test
        // clicked.
        Intent started = shadowOf(next).getNextStartedActivity();
        assertNotNull("the start opened a screen", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The player must be asked for Twilight by its loaded key, the channel played last.
        assertEquals(Screens.loaded("Twilight").key, started.getStringExtra("channel"));
    }

    @Test
    public void theTwelveHourRowKeepsItsClockAfterTheStartTaskRunsAgain() {
        // Captured once, so both formats below describe the same instant and a minute rollover
        // between calls cannot make them differ.
        long now = System.currentTimeMillis();
        MainActivity main = Screens.openSettings(R.string.settings_visual);
        // Its title is the cfg_time_imp string.
        View row = Screens.findShownText(dialogView(), main.getString(R.string.cfg_time_imp));
        assertNotNull("the 12-hour row shows", row);
        assertTrue(Screens.clickable(row).performClick());
        idle();
        // Starting the live service runs the start task again. The check shows the 12-hour choice
        // survives that run and is not overwritten.
        PlaybackManager.liveService.start();
        assertEquals(TimeFormatter.formatTimeWith12h(now, true), TimeFormatter.formatTimeDefault(now));

        // The second click turns the row off, and after the next start the default format must
        // equal the 24-hour one.
        row = Screens.findShownText(dialogView(), main.getString(R.string.cfg_time_imp));
        assertTrue(Screens.clickable(row).performClick());
        idle();
        PlaybackManager.liveService.start();
        assertEquals(TimeFormatter.formatTimeWith12h(now, false), TimeFormatter.formatTimeDefault(now));
    }
}
