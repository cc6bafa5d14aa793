package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.launcher.LauncherMenu;
import app.provider.ProviderRepository;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * The parental lock as the user meets it: an access code set through the settings (menu,
 * Settings, Extended, restrict access, set code), a channel restricted through its long-press
 * menu, then, after leaving the app and coming back, playing it from the live list asks for the
 * code; a wrong code is refused and the player is not started, the right one starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentalLockTest {
    private static final int PROVIDER = 9951;

    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void load() throws Exception {
        byte[] playlist = ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Harbour\",Pilot\nhttp://127.0.0.1:9/lock/pilot.ts\n"
                + "#EXTINF:-1 group-title=\"Harbour\",Ferry\nhttp://127.0.0.1:9/lock/ferry.ts\n").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/lock.m3u", exchange -> {
            exchange.sendResponseHeaders(200, playlist.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(playlist);
            }
        });
        server.start();
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_playlist", "Lock list", null, null, null, null, null, null, 252);
        provider.id = PROVIDER;
        provider.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/lock.m3u";
        provider.active = true;
        assertTrue(ProviderRepository.INSTANCE.addOrUpdateProvider(provider, Settings.defaults.getPreferences()));
        assertTrue(ChannelManager.loadEpg(PlaybackManager.sourceService, false, null, provider, 1));
    }

    @After
    public void stop() {
        Settings.put(Settings.restrictedCode, "");
        server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is open", dialog);
        return dialog;
    }

    /** Clicks the entry of the open dialog that shows the text. */
    private static void choose(String text) {
        View item = findText(dialog().getWindow().getDecorView(), text);
        assertNotNull("no entry " + text, item);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        assertTrue(item.performClick());
        idle();
    }

    /** Types the digits on the remote's number keys into the open code dialog. */
    private static void type(String digits) {
        Dialog dialog = dialog();
        for (char digit : digits.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + (digit - '0');
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            idle();
        }
    }

    /** A new home screen; the one before it, if any, is left first. */
    private void start() {
        if (controller != null) {
            controller.pause().stop();
        }
        SettingsKeys.listColumns.set("4");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // What the start opened on its own is not the user's choice.
        }
    }

    /** The row of the live list that shows the text, in the category opened from the Live tile. */
    private View liveRow(String category, String name) {
        View live = findText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        assertNotNull(live);
        while (!(live instanceof LauncherMenu.LauncherItemView)) {
            live = (View) live.getParent();
        }
        assertTrue(((LauncherMenu.LauncherItemView) live).getHolder().performClick());
        idle();
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertTrue(row(list, category).performClick());
        idle();
        return row(list, name);
    }

    private static View row(ListWDesc list, String text) {
        View found = findText(list.getGrid(), text);
        assertNotNull(text + " is not in the list", found);
        while (found.getParent() != list.getGrid()) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static Channel channel(String name) {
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
        assertNotNull(findText(dialog().getWindow().getDecorView(), main.getString(R.string.cfg_set_restricted_code)));
        type("7");
        assertEquals("0007", Settings.restrictedCode.getString(true));

        start();
        assertTrue(liveRow("Harbour", "Pilot").performLongClick());
        idle();
        choose(main.getString(R.string.ch_man_restrict_access));
        choose(main.getString(R.string.ch_man_restrict_access));
        assertEquals(Boolean.TRUE, PlaybackManager.syncService.getState(channel("Pilot")).restricted);

        // The user leaves the app and comes back: the granted access ends.
        start();
        assertTrue(liveRow("Harbour", "Pilot").performClick());
        idle();
        Dialog prompt = dialog();
        assertTrue(prompt.isShowing());
        assertNotNull(findText(prompt.getWindow().getDecorView(), main.getString(R.string.ch_restricted_unlock)));

        type("5");
        assertTrue("a wrong code leaves the prompt open", prompt.isShowing());
        assertNull("no player for a wrong code", shadowOf(main).getNextStartedActivity());

        type("0007");
        assertFalse(prompt.isShowing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the player was started", intent);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
    }
}
