/*
 * Runs the parental lock end to end on a two-channel playlist served locally. First a code is set
 * or stored, or a channel is restricted from its long-press menu. Then the home activity is
 * paused, stopped and replaced, which ends any granted access before the restricted play or the
 * settings ask for the code. Codes are keyed as number-key events into the newest dialog, and
 * after each step the main looper is advanced so that dialogs and started activities appear. A
 * wrong code must leave the prompt open and start nothing. The right code must close the prompt
 * and either start PlayerActivity or open the settings.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.findShownText;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * The parental lock as the user meets it: an access code set through the settings (menu,
 * Settings, Extended, restrict access, set code), a channel restricted through its long-press
 * menu, then, after leaving the app and coming back, playing it from the live list asks for the
 * code; a wrong code is refused and the player is not started, the right one starts it. A stored
 * code is changed through the same row once the current one was keyed, and only the new one
 * unlocks afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentalLockTest {
    /**
     * channel() uses this id to pick this playlist's channels out of all loaded ones.
     */
    private static final int PROVIDER = 9951;

    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void load() throws Exception {
        byte[] playlist = ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Harbour\",Pilot\nhttp://127.0.0.1:9/lock/pilot.ts\n"
                + "#EXTINF:-1 group-title=\"Harbour\",Ferry\nhttp://127.0.0.1:9/lock/ferry.ts\n").getBytes(StandardCharsets.UTF_8);
        server = Screens.serve("/lock.m3u", playlist);
        Screens.load(Screens.playlist(PROVIDER, "Lock list", Screens.urlOf(server, "/lock.m3u")));
    }

    @After
    public void stop() {
        // The stored code is reset after each test: the first test sets a code through the UI, and
        // the second stores its own.
        Settings.put(Settings.restrictedCode, "");
        server.stop(0);
    }

    private static void idle() {
        // Moves the main looper clock forward by 200 ms, which also runs anything posted with a
        // delay up to then, not only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static Dialog dialog() {
        // The newest dialog is taken as the one in front. A null fails the test here rather than
        // later in the caller.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is open", dialog);
        return dialog;
    }

    /** Clicks the entry of the open dialog that shows the text. */
    private static void choose(String text) {
        Screens.clickShownText(dialog().getWindow().getDecorView(), text);
        idle();
    }

    /** Types the digits on the remote's number keys into the open code dialog. */
    private static void type(String digits) {
        Dialog dialog = dialog();
        for (char digit : digits.toCharArray()) {
            // Maps a digit to its key code: '7' gives KEYCODE_0 + 7, which is KEYCODE_7, because
            // the digit key codes are consecutive. Only the characters 0 to 9 give number keys.
            int key = KeyEvent.KEYCODE_0 + (digit - '0');
            // Each digit is sent as a down and an up event, followed by an idle, so the dialog
            // receives one digit at a time.
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            idle();
        }
    }

    /** A new home screen; the one before it, if any, is left first. */
    private void start() {
        // The previous home activity is paused and stopped, not destroyed; the tests treat this as
        // the user leaving the app.
        if (controller != null) {
            controller.pause().stop();
        }
        controller = Screens.startMain();
        main = controller.get();
        idle();
        Screens.dropStarted(main);
    }

    /** The row of the live list that shows the text, in the category opened from the Live tile. */
    private View liveRow(String category, String name) {
        // Each call starts from the home screen's Live tile, so it needs a home activity opened by
        // start().
        View live = findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        assertNotNull(live);
        Screens.clickTileOf(live);
        idle();
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertTrue(row(list, category).performClick());
        idle();
        return row(list, name);
    }

    private static View row(ListWDesc list, String text) {
        // The text view is found first, and rowOf gives the list row that holds it. The assertion
        // message names the missing text.
        View found = findShownText(list.getGrid(), text);
        assertNotNull(text + " is not in the list", found);
        return Screens.rowOf(list, found);
    }

    private static Channel channel(String name) {
        // Matches on provider id as well as name, so a channel with the same name from another
        // loaded provider is not taken. If no channel matches, the test ends with an
        // AssertionError.
        for (Channel channel : PlaybackManager.channels.getChannels(null, true)) {
            if (channel.providerId == PROVIDER && channel.number.equals(name)) {
                return channel;
            }
        }
        throw new AssertionError(name + " is no channel");
    }

    @Test
    public void restrictedChannelPlaysOnlyAfterTheRightCode() {
        start();
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        choose(main.getString(R.string.settings_extended));
        choose(main.getString(R.string.ch_man_restrict_access));
        choose(main.getString(R.string.cfg_set_restricted_code));
        // Makes sure the set-code dialog is the one in front before digits are keyed into it.
        assertNotNull(findShownText(dialog().getWindow().getDecorView(), main.getString(R.string.cfg_set_restricted_code)));
        type("0007");
        // Four digits complete the code: the setting holds it as soon as the digits are typed,
        // with no confirm click.
        assertEquals("0007", Settings.restrictedCode.getString(true));

        start();
        assertTrue(liveRow("Harbour", "Pilot").performLongClick());
        idle();
        // The restrict entry is chosen twice, once in the long-press menu and once in the dialog
        // that choice opens, since both show the same text.
        choose(main.getString(R.string.ch_man_restrict_access));
        choose(main.getString(R.string.ch_man_restrict_access));
        // restricted is a Boolean, so the comparison with Boolean.TRUE also fails when the value
        // is null.
        assertEquals(Boolean.TRUE, PlaybackManager.syncService.getState(channel("Pilot")).restricted);

        // The user leaves the app and comes back: the granted access ends.
        start();
        assertTrue(liveRow("Harbour", "Pilot").performClick());
        idle();
        Dialog prompt = dialog();
        assertTrue(prompt.isShowing());
        assertNotNull(findShownText(prompt.getWindow().getDecorView(), main.getString(R.string.ch_restricted_unlock)));

        // One digit is a wrong code: the prompt stays up and no activity is queued.
        type("5");
        assertTrue("a wrong code leaves the prompt open", prompt.isShowing());
        assertNull("no player for a wrong code", shadowOf(main).getNextStartedActivity());

        // Keyed into the same prompt right after the wrong attempt.
        type("0007");
        assertFalse(prompt.isShowing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the player was started", intent);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** Waits until the newest dialog is open and shows the text. */
    private void waitForDialogShowing(int text) throws InterruptedException {
        // Polls for up to 10 until the newest dialog is showing and contains the text. The dialogs
        // in this test may not have appeared after a single idle.
        Screens.waitFor("a dialog showing " + main.getString(text), 10L,
                () -> dialog().isShowing() && findShownText(dialog().getWindow().getDecorView(), main.getString(text)) != null);
    }

    @Test
    public void aStoredCodeIsChangedAfterTheCurrentOneAndOnlyTheNewOneUnlocks() throws Exception {
        Settings.put(Settings.restrictedCode, "1593");
        PermissionRequester.lastRequestTime = 0L;
        start();
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        // The settings ask for the code first, the set-code row for the current code again.
        waitForDialogShowing(R.string.ch_restricted_unlock);
        type("1593");
        choose(main.getString(R.string.settings_extended));
        choose(main.getString(R.string.ch_man_restrict_access));
        choose(main.getString(R.string.cfg_set_restricted_code));
        waitForDialogShowing(R.string.ch_restricted_unlock);
        type("1593");
        // After the current code is accepted, the set-code dialog comes up in front. Typing 2580
        // stores it and closes that dialog.
        waitForDialogShowing(R.string.cfg_set_restricted_code);
        type("2580");
        assertEquals("2580", Settings.restrictedCode.getString(true));
        assertFalse(dialog().isShowing());

        // The user leaves the app and comes back: only the new code opens the settings.
        start();
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        waitForDialogShowing(R.string.ch_restricted_unlock);
        Dialog prompt = dialog();
        // The old code must be refused after the change, so the same prompt stays open.
        type("1593");
        assertTrue("the old code is refused", prompt.isShowing());
        type("2580");
        assertFalse(prompt.isShowing());
        // Once the new code is accepted, the settings sheet with its Extended row shows.
        waitForDialogShowing(R.string.settings_extended);
    }
}
