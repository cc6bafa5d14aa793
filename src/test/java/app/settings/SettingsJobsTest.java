/*
 * Before each test, loads a two-channel Nursery playlist and stores 2468 as the child mode code.
 * Settings are then changed through the home menu's Settings dialog, and the tests check the
 * effect on the live list and on PlayerActivity. Every home screen comes from start(), which
 * pauses and stops the previous one first. stop() undoes everything a test may leave behind:
 * Nightly's hidden flag and its saved states, the child mode code and flag, the switch delay (back
 * to 500), the player activity, the purchase flag with a player state sync, and FlagCache's cached
 * child mode value.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.findText;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.FlagCache;
import app.catalog.PlaybackManager;
import app.player.StartPlayerTask;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * Settings changed through the settings screen (home menu, Settings) and what they change. Child
 * mode: with a child mode code stored, extended, child mode, enter hides the channel the user hid
 * from the live list; opening the settings again then asks for the code, and after it, the exit
 * entry leaves child mode. Player, channel switch delay: digits keyed in the player
 * switch only once the chosen delay has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Provider id for the playlist loaded in load().
     */
    private static final int PROVIDER = 9971;

    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ActivityController<PlayerActivity> player;

    @Before
    public void load() throws Exception {
        byte[] playlist = ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Nursery\",Nightly\nhttp://127.0.0.1:9/child/nightly.ts\n"
                + "#EXTINF:-1 group-title=\"Nursery\",Cartoons\nhttp://127.0.0.1:9/child/cartoons.ts\n").getBytes(StandardCharsets.UTF_8);
        server = Screens.serve("/child.m3u", playlist);
        Screens.load(Screens.playlist(PROVIDER, "Child list", Screens.urlOf(server, "/child.m3u")));
        Settings.put(Settings.CHILD_MODE_PASSWORD, "2468");
    }

    @After
    public void stop() {
        // The hidden flag is set back to null and the states are saved, so later loads do not find
        // Nightly hidden.
        PlaybackManager.syncService.getState(Screens.loaded("Nightly")).hide = null;
        PlaybackManager.syncService.saveStatesJob.run();
        Settings.put(Settings.CHILD_MODE_PASSWORD, "");
        Settings.put(Settings.CHILD_MODE_ENABLED, false);
        Settings.put(Settings.CHANNEL_SWITCH_DELAY, 500L);
        if (player != null) {
            // Only the switch delay test creates a player; it is paused, stopped and destroyed in
            // that order.
            player.pause().stop().destroy();
        }
        premium.BillingStandIn.setPurchasedForTest(false);
        app.playback.AppContext.getInstance().playerState.sync();
        FlagCache.childModeEnabled = null;
        server.stop(0);
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is open", dialog);
        return dialog;
    }

    /** Clicks the entry of the open dialog that shows the text. */
    private static void choose(String text) {
        Screens.clickShownText(dialogView(), text);
        idle();
    }

    private static void type(String digits) {
        Dialog dialog = dialog();
        for (char digit : digits.toCharArray()) {
            // The digit '4' becomes KEYCODE_0 + 4. Each digit is sent as a down and up pair into
            // the newest dialog, followed by an idle.
            int key = KeyEvent.KEYCODE_0 + (digit - '0');
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            idle();
        }
    }

    private void start() {
        if (controller != null) {
            // The previous home activity is paused and stopped but not destroyed; after this step,
            // Settings asks for the child mode code again.
            controller.pause().stop();
        }
        controller = Screens.startMain();
        main = controller.get();
        idle();
        Screens.dropStarted(main);
    }

    /** The live list's category opened from the Live tile. */
    private View liveCategory(String category) {
        View live = findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        assertNotNull(live);
        Screens.clickTileOf(live);
        idle();
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertTrue(Screens.rowOf(list, category).performClick());
        idle();
        // Returns the grid rather than a row, so callers search the whole category for names.
        return list.getGrid();
    }

    /**
     * Only opens Settings from the home menu. When a code is required, the code prompt appears
     * instead of the settings sheet.
     */
    private void openChildModeSettings() {
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
    }

    private void chooseChildMode() {
        // The child mode row may be on the top screen or under Extended, so the top screen's texts
        // are kept for the failure message.
        String top = texts(dialogView());
        // Matched by prefix, because the row's text starts with the child mode title and may be
        // longer.
        View row = Screens.findTextStartingWith(dialogView(), main.getString(R.string.cfg_child_mode));
        if (row == null) {
            choose(main.getString(R.string.settings_extended));
            row = Screens.findTextStartingWith(dialogView(), main.getString(R.string.cfg_child_mode));
        }
        assertNotNull("no child mode row in " + top + " nor " + texts(dialogView()), row);
        // The click goes to the clickable view that holds the text.
        assertTrue(Screens.clickable(row).performClick());
        idle();
    }

    /**
     * Joins the text of every TextView under the view, each followed by '|', depth first: a group
     * holding texts A and B gives A|B|. Used only in the failure message.
     */
    private static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void childModeHidesHiddenChannelsAndAsksForTheCodeToLeave() throws Exception {
        // The user hid the channel (the channel manager stores it as its actions do).
        PlaybackManager.syncService.getState(Screens.loaded("Nightly")).hide = true;
        // After the save runs, Thread.sleep lets other threads run for 700 ms of real time, and
        // then the main looper is advanced by 1000 ms, all before the new home screen reads the
        // channel states.
        PlaybackManager.syncService.saveStatesJob.run();
        Thread.sleep(700);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        start();
        // Even outside child mode, the hidden channel is missing from its group.
        assertNull("a hidden channel leaves the live list", findText(liveCategory("Nursery"), "Nightly"));

        start();
        openChildModeSettings();
        chooseChildMode();
        choose(main.getString(R.string.cfg_enter_child_mode));
        // Entering child mode turns the stored flag on.
        assertTrue(Settings.CHILD_MODE_ENABLED.getBoolean());

        start();
        // Child mode shows all channels in one list (its own filter: no groups, none hidden).
        View grid = liveCategory(main.getString(R.string.category_all_channels));
        assertNull("child mode hides the hidden channel", findText(grid, "Nightly"));
        assertNotNull(findText(grid, "Cartoons"));

        start();
        openChildModeSettings();
        Dialog prompt = dialog();
        assertNotNull("the settings ask for the child mode code",
                findShownText(prompt.getWindow().getDecorView(), main.getString(R.string.child_mode_unlock_cfg)));
        // A wrong four-digit code leaves the prompt open; the right one, 2468 from load(), closes
        // it.
        type("1357");
        assertTrue("a wrong code keeps the settings closed", prompt.isShowing());
        type("2468");
        assertFalse(prompt.isShowing());
        chooseChildMode();
        choose(main.getString(R.string.cfg_exit_child_mode));
        assertFalse(Settings.CHILD_MODE_ENABLED.getBoolean());
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void theChannelSwitchDelayChosenInTheSettingsHoldsTheSwitch() {
        // The purchase is set and the player state synced before the home screen starts; stop()
        // reverses both.
        premium.BillingStandIn.setPurchasedForTest(true);
        app.playback.AppContext.getInstance().playerState.sync();
        start();
        openChildModeSettings();
        choose(main.getString(R.string.settings_player));
        choose(main.getString(R.string.settings_live_quick_channel_switch_delay));
        choose("3 " + main.getString(R.string.seconds));
        // The 3 seconds choice is stored as 3000 milliseconds.
        assertEquals(3000L, Settings.CHANNEL_SWITCH_DELAY.getLong());

        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A bare Activity starts the player for Nightly through StartPlayerTask; the intent it
        // starts is then built into a PlayerActivity.
        new StartPlayerTask(null, null, null, caller, 0, Screens.loaded("Nightly"), null, null, 0L, null, false).run();
        player = Robolectric.buildActivity(PlayerActivity.class, org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        idle();
        // Only the first character is pressed, so Cartoons' position must be a single digit for
        // one key press to select it.
        String number = String.valueOf(Screens.loaded("Cartoons").position);
        assertEquals("one digit", 1, number.length());
        Screens.press(player.get(), KeyEvent.KEYCODE_0 + number.charAt(0) - '0');
        // 2500 ms after the key press, still under the 3000 ms delay, Nightly is still playing.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        assertEquals("the switch waits for the delay", "Nightly", player.get().playback.channel.number);
        // Another 1000 ms makes 3500 ms in total, past the delay, so by now Cartoons is playing.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals("Cartoons", player.get().playback.channel.number);
    }
}
