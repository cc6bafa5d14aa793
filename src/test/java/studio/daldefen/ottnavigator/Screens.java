/*
 * Helpers the Robolectric screen tests share. They cover a loopback HTTP server for playlists,
 * depth-first search of view trees by text, clicking the nearest parent with a listener, choosing
 * rows in the newest open dialog, and stepping the main looper. The provider helpers build, store
 * and load an M3U provider, after which loaded finds its channels by name. The home helpers open
 * MainActivity, drop what it started on its own and walk the Settings menu by string resources.
 * Waiting comes in two kinds: idleUntil returns silently after its rounds, leaving the failure to
 * the caller, while waitFor fails by itself after 15 seconds.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.launcher.LauncherMenu;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings.SettingsKeys;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/** Steps the screen tests share: a local server, finding and clicking texts, the looper, providers, the home screen. */
public final class Screens {
    /**
     * Only static helpers; the class is never instantiated.
     */
    private Screens() {
    }

    /** A server on 127.0.0.1 (a free port) that answers requests under path with the body. */
    public static HttpServer serve(String path, byte[] body) throws IOException {
        // The array is captured once, so every request gets the same bytes.
        return serve(path, () -> body);
    }

    /** A server on 127.0.0.1 that answers requests under path with the body supplied at the time. */
    public static HttpServer serve(String path, Supplier<byte[]> body) throws IOException {
        // Port 0 asks the system for a free port, and a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A context matches every request path starting with its path, so "/" answers all
        // requests.
        server.createContext(path, exchange -> {
            byte[] bytes = body.get();
            // The length is sent up front. For an empty array, 0 makes HttpServer use chunked
            // encoding with nothing written.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** The address of path on the server. */
    public static String urlOf(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Pre-order depth-first search: a view is tested before its children, and the first match in
     * child order wins. Returns null when nothing matches.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view showing exactly the text, in the order of the view tree, shown or not. */
    public static View findText(View root, String text) {
        // contentEquals compares the characters only, so a styled text still matches plain text
        // with the same characters.
        return find(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    /** The first text view showing exactly the text that is shown on screen. */
    public static View findShownText(View root, String text) {
        // isShown needs the view and all its ancestors to be visible and attached to a window,
        // which rules out rows of hidden pages.
        return find(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown());
    }

    /** The first text view whose text starts with the given one, shown or not. */
    public static View findTextStartingWith(View root, String start) {
        // Converted to a String, because a CharSequence has no startsWith.
        return find(root, view -> view instanceof TextView && ((TextView) view).getText().toString().startsWith(start));
    }

    /** The view itself or the nearest parent with a click listener. */
    public static View clickable(View view) {
        // The walk stops only at a view with a click listener, so the caller must pass a view with
        // such a view at or above it.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the clickable view holding the shown text. */
    public static void clickShownText(View root, String text) {
        View found = findShownText(root, text);
        assertNotNull("no entry " + text, found);
        // performClick returns true only when a click listener ran.
        assertTrue(clickable(found).performClick());
    }

    /** Clicks the shown row holding the text in the newest open dialog that has it. */
    public static void choose(String text) {
        // Copied before reversing, so the newest dialog is searched first without changing the
        // shadow's list.
        java.util.List<Dialog> dialogs = new java.util.ArrayList<>(ShadowDialog.getShownDialogs());
        java.util.Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            // Dialogs in the list may have been dismissed since, so only showing ones are
            // searched.
            View row = dialog.isShowing() ? findShownText(dialog.getWindow().getDecorView(), text) : null;
            if (row != null) {
                assertTrue(clickable(row).performClick());
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** The row of the list (the direct child of its grid) that holds the view. */
    public static View rowOf(ListWDesc list, View inRow) {
        // Climbs until the parent is the grid, so the row returned is the grid's direct child.
        while (inRow.getParent() != list.getGrid()) {
            inRow = (View) inRow.getParent();
        }
        return inRow;
    }

    /** The row of the list that holds the text, shown or not. */
    public static View rowOf(ListWDesc list, String text) {
        // Searches only the grid, and rows not shown count too.
        View found = findText(list.getGrid(), text);
        assertNotNull(text + " not in the list", found);
        return rowOf(list, found);
    }

    /** Clicks the home screen tile that holds the view (one of its texts). */
    public static void clickTileOf(View inTile) {
        // The click goes to the tile's holder, not to the text inside it.
        while (!(inTile instanceof LauncherMenu.LauncherItemView)) {
            inTile = (View) inTile.getParent();
        }
        assertTrue(((LauncherMenu.LauncherItemView) inTile).getHolder().performClick());
    }

    /** The window of the latest dialog, which must be open. */
    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is open", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Runs the main looper's tasks due in the next 100 ms. */
    public static void idle() {
        // idleFor moves the looper's clock 100 ms forward and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main thread's tasks until the condition holds, at most 500 rounds of 10 ms sleep and 100 ms idle. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        idleUntil(500, condition);
    }

    /** Runs the main thread's tasks until the condition holds, at most the given rounds of 10 ms sleep and 100 ms idle. */
    public static void idleUntil(int rounds, BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round. 500 rounds mean about 5 s of real sleep and
        // 50 s of looper time.
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Idles the main looper and sleeps pauseMillis until the condition holds; fails after 15 s. */
    public static void waitFor(String what, long pauseMillis, BooleanSupplier condition) throws InterruptedException {
        // The wall-clock deadline is set once. A condition that already holds returns without
        // idling.
        long until = System.currentTimeMillis() + 15000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            idle();
            Thread.sleep(pauseMillis);
        }
    }

    /** Presses and releases the key on the activity, then idles. */
    public static void press(Activity activity, int keyCode) {
        // The handlers are called directly, skipping key dispatch, so focus and the window do not
        // take part.
        activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    /** An active M3U playlist provider of the url, not yet stored. */
    public static ProviderRepository.Provider playlist(int id, String name, String url) {
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_playlist", name, null, null, null, null, null, null, 252);
        // Each test gives its own id, such as 9421 or 9901, so the stored providers stay apart.
        provider.id = id;
        provider.url = url;
        provider.active = true;
        return provider;
    }

    /** Stores the provider as the provider screen does. */
    public static ProviderRepository.Provider store(ProviderRepository.Provider provider) {
        // The provider is written to the default preferences, and the add must report success.
        assertTrue(ProviderRepository.INSTANCE.addOrUpdateProvider(provider, Settings.defaults.getPreferences()));
        return provider;
    }

    /** Stores the provider and loads its channels as a refresh does. */
    public static ProviderRepository.Provider load(ProviderRepository.Provider provider) {
        store(provider);
        // The load must report success, or the test stops before it looks for channels.
        assertTrue(ChannelManager.loadEpg(PlaybackManager.sourceService, false, null, provider, 1));
        return provider;
    }

    /** The loaded channel with that name. */
    public static Channel loaded(String name) {
        // Channels are matched on their number field, which holds the playlist name.
        for (Channel channel : PlaybackManager.sourceService.getChannels(null, true)) {
            if (name.equals(channel.number)) {
                return channel;
            }
        }
        throw new AssertionError(name + " not loaded");
    }

    /**
     * MainActivity through create, start and resume, as StartTest opens it. Its tile grid's column
     * count defaults to a hidden string (a token, no number), so 4 is stored first.
     */
    public static ActivityController<MainActivity> startMain() {
        // Stored first so the grid gets a number when MainActivity builds it.
        SettingsKeys.listColumns.set("4");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Drops what the start opened on its own: that is not the user's choice. */
    public static void dropStarted(Activity activity) {
        // Each call removes one queued intent, so the empty loop runs until the queue is empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // What the start opened on its own is not the user's choice.
        }
    }

    /** The home screen (startMain), its looper idled 100 ms, what it started on its own dropped. */
    public static MainActivity openHome() {
        MainActivity main = startMain().get();
        idle();
        dropStarted(main);
        return main;
    }

    /** The providers screen (home menu, Settings, Provider); the settings sheet that opens again over it is closed. */
    public static Dialog openProvidersScreen(MainActivity main) {
        // The menu is opened, then Settings and Provider are picked. Picking Provider shows the
        // settings sheet again over the providers screen.
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(wl.ztv.R.string.menu_settings));
        choose(main.getString(wl.ztv.R.string.settings_provider));
        Dialog settings = ShadowDialog.getLatestDialog();
        // A back press closes that settings sheet and leaves the providers screen open below it.
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        // The providers screen is the showing dialog that holds the providers list, wherever it
        // sits in the order.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(wl.ztv.R.id.providers_screen_list) != null) {
                return dialog;
            }
        }
        throw new AssertionError("the providers screen is not open");
    }

    /** Types the text into the open text dialog and confirms it. */
    public static void enter(String text) {
        View dialog = dialogView();
        ((EditText) dialog.findViewById(R.id.entry)).setText(text);
        // The text is applied only through the apply button, whose click must run a listener.
        assertTrue(dialog.findViewById(R.id.btn_apply).performClick());
        idle();
    }

    /** The home screen, then its menu's Settings and the entries of the titles in turn. */
    public static MainActivity openSettings(int... path) {
        return openSettings(openHome(), path);
    }

    /** The home screen's menu's Settings, then the entries of the titles in turn. */
    public static MainActivity openSettings(MainActivity main, int... path) {
        // Each title in path is chosen in turn from the newest dialog that shows it.
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        for (int title : path) {
            choose(main.getString(title));
        }
        return main;
    }
}
