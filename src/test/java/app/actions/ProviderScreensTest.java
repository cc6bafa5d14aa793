/*
 * Robolectric tests that drive the providers screen through real clicks. A loopback HttpServer
 * serves whatever the playlist field holds at request time, so a test can change the served list
 * between steps and see a refresh pick it up. Test providers use ids 9701 to 9799 and are removed
 * after each test, together with the one named "Dock list"; the list-column setting is saved
 * before each test and restored after it. The helpers find rows by their shown text in the newest
 * open sheets, type into the input dialogs that editor fields open, and step the main looper while
 * loads and saves run on worker threads.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.playlist.UrlTemplate;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.strings.StringDecoder;
import app.storage.ResponseCache;
import studio.daldefen.ottnavigator.EditProviderActivity;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * The providers screen as the user reaches it (home menu, Settings, Provider): it lists the stored
 * providers and its refresh button loads their playlists again; its add button leads through the
 * playlist entry to the editor (EditProviderActivity), whose form, filled and applied, stores the
 * provider and loads its channels from this machine; a provider's row opens the sheet that edits,
 * deactivates and, once confirmed, deletes it. A live list left open shows what a refresh and a
 * deactivation change.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderScreensTest {
    private HttpServer server;
    /**
     * The field is volatile because the server's handler thread reads it while the test thread
     * replaces it between steps.
     */
    private volatile String playlist;
    private MainActivity main;
    /**
     * Set by openProvidersScreen to the dialog holding the providers list; tests that never call
     * it leave it null.
     */
    private Dialog screen;
    /**
     * Holds the column value from before the test, because openProvidersScreen overwrites it with
     * "4" and tearDown must put it back.
     */
    private String columns;

    @Before
    public void serve() throws Exception {
        columns = ResponseCache.INSTANCE.readPageMeta(SettingsKeys.listColumns, null);
        // Port 0 lets the system choose a free port; url() reads the actual port back from the
        // server's address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/list.m3u", exchange -> {
            // The body is built on every request, so each fetch gets the playlist value current at
            // that moment; every test sets playlist before anything can fetch.
            byte[] body = playlist.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        SettingsKeys.listColumns.set(columns);
        for (ProviderRepository.Provider p : ProviderRepository.INSTANCE.getProviderList(false)) {
            // && binds tighter than ||, so this removes any provider with an id from 9701 to 9799,
            // plus "Dock list", whose id is assigned when it is stored and is only known by name.
            if (p.id >= 9701 && p.id <= 9799 || "Dock list".equals(p.name)) {
                ProviderRepository.INSTANCE.removeProvider(p, Settings.defaults.getPreferences());
            }
        }
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
    }

    private static String m3u(String group, String... names) {
        StringBuilder list = new StringBuilder("#EXTM3U\n");
        for (String name : names) {
            list.append("#EXTINF:-1 group-title=\"").append(group).append("\",").append(name)
                    .append("\nhttp://127.0.0.1:9/live/").append(name.replace(' ', '_')).append(".ts\n");
        }
        return list.toString();
    }

    private ProviderRepository.Provider store(int id, String name) {
        // The type "_playlist" makes the provider load its list from provider.url; active is set
        // so the start and refresh load it.
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_playlist", name, null, null, null, null, null, null, 252);
        provider.id = id;
        provider.url = url();
        provider.active = true;
        // addOrUpdateProvider must report success, or the test stops here, before any screen
        // opens.
        assertTrue(ProviderRepository.INSTANCE.addOrUpdateProvider(provider, Settings.defaults.getPreferences()));
        return provider;
    }

    private static void idle() {
        // idleFor advances the main looper's clock by 100 ms and runs every task due in that time,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main thread's tasks until the condition holds; loads and saves pass worker threads. */
    private static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // There are up to 1000 rounds of 10 ms real sleep plus 100 ms of looper time, giving
        // worker threads at least 10 s of real time; the final assert fails with the what text.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static View findText(View view, String text) {
        // contentEquals compares characters with the CharSequence, so styled text still matches.
        // The search is depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    private static View dialogView() {
        // The most recently created dialog is the one whose decor view is returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is open", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Clicks the row that shows the text in the newest open bottom sheet holding it. */
    private static void choose(String text) {
        // The list is copied and reversed so the newest shown dialog is searched first. Dialogs
        // that are not showing, or that have no bottom_sheet_grid, are skipped. Once a row is
        // found, older dialogs are not searched.
        java.util.List<Dialog> dialogs = new java.util.ArrayList<>(ShadowDialog.getShownDialogs());
        java.util.Collections.reverse(dialogs);
        View row = null;
        for (Dialog dialog : dialogs) {
            View grid = dialog.isShowing() ? dialog.findViewById(R.id.bottom_sheet_grid) : null;
            if (row == null && grid != null) {
                row = findText(grid, text);
            }
        }
        assertNotNull("no row " + text + " in an open sheet", row);
        // The matched TextView is often not clickable itself, so the walk climbs to the first
        // ancestor with a click listener, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        idle();
    }

    /** Home menu, Settings, Provider: the providers screen's list. */
    private ListView openProvidersScreen() {
        // The column setting is forced to "4" before the activity starts; tearDown restores the
        // earlier value.
        SettingsKeys.listColumns.set("4");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drains the activity starts made during setup, so openEditor later sees only the start
        // the test's click caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // What the start opened on its own is not the user's choice.
        }
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        choose(main.getString(R.string.settings_provider));
        // The settings sheet opens again over the providers screen once the row's action ran; the
        // back key closes it (while it shows, no other sheet may open).
        Dialog settings = ShadowDialog.getLatestDialog();
        // A back press needs both the down and the up event before the sheet closes.
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse("the settings sheet closed", settings.isShowing());
        ListView list = null;
        // If several showing dialogs hold the list, the last one in shown order becomes screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.providers_screen_list) != null) {
                screen = dialog;
                list = dialog.findViewById(R.id.providers_screen_list);
            }
        }
        assertNotNull("the providers screen is open", list);
        return list;
    }

    /**
     * The adapter's items are Provider objects; the first whose name matches gives the position,
     * or -1 when none does.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((ProviderRepository.Provider) list.getAdapter().getItem(i)).name)) {
                return i;
            }
        }
        return -1;
    }

    /** The row's text as the screen shows it, then a click on the row. */
    private static void clickRow(ListView list, String name) {
        int at = position(list, name);
        assertTrue(name + " listed", at >= 0);
        // A null convertView makes the adapter build a fresh row, so the title is checked exactly
        // as the screen would render it.
        View row = list.getAdapter().getView(at, null, list);
        assertEquals(name, ((TextView) row.findViewById(R.id.provider_item_title)).getText().toString());
        // The position doubles as the item id; the click opens the provider's sheet, which the
        // following choose calls use.
        assertTrue(list.performItemClick(row, at, at));
        idle();
    }

    /** Clicks a field of the editor and types the text into the input dialog it opens. */
    private static void type(View field, String text) {
        // The field's click must open an input dialog with an entry field and an apply button.
        // That dialog is the newest one, so dialogView finds it.
        assertTrue(field.performClick());
        idle();
        View input = dialogView();
        ((EditText) input.findViewById(R.id.entry)).setText(text);
        assertTrue(input.findViewById(R.id.btn_apply).performClick());
        idle();
    }

    /** The editor that the last click started, open on its intent. */
    private EditProviderActivity openEditor() {
        // The next recorded start must be the editor, because openProvidersScreen drained the
        // earlier starts.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the editor was started", intent);
        assertEquals(EditProviderActivity.class.getName(), intent.getComponent().getClassName());
        EditProviderActivity editor = Robolectric.buildActivity(EditProviderActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    private static boolean hasChannel(int providerId, String name) {
        for (Channel channel : PlaybackManager.channels.getChannels(null, true)) {
            if (channel.providerId == providerId && name.equals(channel.number)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void providersScreenListsProvidersAndRefreshesTheirPlaylists() throws Exception {
        // The stored provider serves only "Pier One" at first; "Pier Two" is added just before the
        // refresh, so its arrival shows that a second fetch happened.
        playlist = m3u("Harbour", "Pier One");
        store(9701, "Harbour list");
        ListView list = openProvidersScreen();
        // This local view shadows the screen field; it is the providers dialog's decor view,
        // searched for the buttons and the note.
        View screen = this.screen.getWindow().getDecorView();

        assertTrue(position(list, "Harbour list") >= 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.manage_help).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.providers_screen_note)).getText().toString()
                .startsWith(main.getString(R.string.settings_provider_select_type_intro1)));
        View refresh = screen.findViewById(R.id.manage_refresh);
        assertEquals(View.VISIBLE, refresh.getVisibility());

        playlist = m3u("Harbour", "Pier One", "Pier Two");
        assertTrue(refresh.performClick());
        // The refresh loads on worker threads, so the test polls for the new channel rather than
        // checking once.
        idleUntil("the refresh loads the playlist again", () -> hasChannel(9701, "Pier Two"));
    }

    @Test
    public void playlistAddedThroughTheEditorIsStoredAndLoaded() throws Exception {
        playlist = m3u("Docks", "Crane Cam");
        // A stored provider makes the screen open with a non-empty list; the new provider is added
        // beside it.
        store(9702, "Quay list");
        ListView list = openProvidersScreen();

        assertTrue(screen.findViewById(R.id.providers_screen_add).performClick());
        idle();
        // The add button opens a sheet of provider types; choosing the playlist entry starts the
        // editor.
        choose(main.getString(R.string.provider_playlist));
        EditProviderActivity editor = openEditor();
        assertFalse("the editor opened", editor.isFinishing());
        type(editor.findViewById(R.id.provider_edit_name), "Dock list");
        type(editor.findViewById(R.id.provider_edit_url), url());
        assertEquals("Dock list", ((TextView) editor.findViewById(R.id.provider_edit_name)).getText().toString());
        assertTrue(editor.findViewById(R.id.apply_button).performClick());
        idle();

        // Applying opens a widget whose status text changes as the load proceeds; the test polls
        // it for the success string.
        TextView status = dialogView().findViewById(R.id.apply_provider_widget_status);
        assertNotNull("the apply widget is shown", status);
        idleUntil("the apply reports success", () -> status.getText().toString()
                .contains(editor.getString(R.string.settings_provider_select_status_success)));
        ProviderRepository.Provider added = null;
        for (ProviderRepository.Provider p : ProviderRepository.INSTANCE.getProviderList(false)) {
            // The provider is found by name because its id is assigned when it is stored.
            if ("Dock list".equals(p.name)) {
                added = p;
            }
        }
        assertNotNull("the provider is stored", added);
        assertEquals(url(), added.url);
        assertTrue(added.active);
        assertTrue(hasChannel(added.id, "Crane Cam"));
        // The ListView was obtained before the add, so this checks that the open screen updated
        // itself.
        assertTrue("the providers screen lists it", position(list, "Dock list") >= 0);
    }

    @Test
    public void providerRowEditsDeactivatesAndDeletesTheProvider() throws Exception {
        playlist = m3u("Jetty", "Buoy Cam");
        store(9703, "Jetty list");
        ListView list = openProvidersScreen();

        // Edit: the editor opens on the stored provider; a new name applied is stored.
        clickRow(list, "Jetty list");
        choose(main.getString(R.string.btn_provider_edit));
        EditProviderActivity editor = openEditor();
        assertEquals("Jetty list", ((TextView) editor.findViewById(R.id.provider_edit_name)).getText().toString());
        assertEquals(url(), ((TextView) editor.findViewById(R.id.provider_edit_url)).getText().toString());
        type(editor.findViewById(R.id.provider_edit_name), "Jetty renamed");
        assertTrue(editor.findViewById(R.id.apply_button).performClick());
        // Saving runs asynchronously, so the test waits for the stored name and then for the list
        // row showing it.
        idleUntil("the new name is stored", () -> "Jetty renamed".equals(ProviderRepository.INSTANCE.findProviderById(9703, false).name));
        idleUntil("the screen shows the new name", () -> position(list, "Jetty renamed") >= 0);

        // Deactivate.
        clickRow(list, "Jetty renamed");
        choose(main.getString(R.string.btn_provider_deactivate));
        // After deactivation, the active-only lookup (true) returns null, while the lookup with
        // false still finds the provider, now marked inactive.
        idleUntil("the provider is no longer among the active ones", () -> ProviderRepository.INSTANCE.findProviderById(9703, true) == null);
        assertFalse(ProviderRepository.INSTANCE.findProviderById(9703, false).active);

        // Delete, with its confirmation.
        clickRow(list, "Jetty renamed");
        choose(main.getString(R.string.btn_provider_delete));
        // Delete first asks for confirmation, so the provider must still exist until "yes" is
        // chosen.
        assertNotNull("nothing deleted before the answer", ProviderRepository.INSTANCE.findProviderById(9703, false));
        choose(main.getString(R.string.yes));
        idleUntil("the provider is deleted", () -> ProviderRepository.INSTANCE.findProviderById(9703, false) == null);
        idleUntil("the screen no longer lists it", () -> position(list, "Jetty renamed") < 0);
    }

    @Test
    public void fileProvidersCatchUpTemplateIsPickedFromTheTemplates() throws Exception {
        // A file provider's url is a file name in the files dir, written before the app starts so
        // that the start keeps the provider.
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_file", "Quay file", null, null, null, null, null, null, 252);
        provider.id = 9706;
        provider.url = provider.id + ".playlist";
        // A file provider keeps its playlist in the files dir; without it the start removes the provider.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), provider.url).toPath(),
                m3u("Quay", "Gull Cam", "Tern Cam").getBytes(StandardCharsets.UTF_8));
        provider.active = true;
        assertTrue(ProviderRepository.INSTANCE.addOrUpdateProvider(provider, Settings.defaults.getPreferences()));
        ListView list = openProvidersScreen();

        // The template row's title and the key the pick is stored under are hidden strings.
        clickRow(list, "Quay file");
        choose(main.getString(R.string.btn_provider_attrs));
        // The template row's title comes from StringDecoder, so the test decodes the same id to
        // find the row.
        choose(StringDecoder.decode(-235040133331356L));
        choose(UrlTemplate.Flussonic.primaryName());
        // The pick is read back from the stored provider's attrs under a decoded key, and must
        // equal the template's primaryName.
        assertEquals(UrlTemplate.Flussonic.primaryName(),
                ProviderRepository.INSTANCE.findProviderById(9706, false).attrs.get(StringDecoder.decode(-231445245704604L)));
    }

    /** Whether the open live list shows the text. */
    private boolean liveListShows(String text) {
        // The lookup gives null when the live list is not open, in which case this returns false.
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        return list != null && findText(list.getGrid(), text) != null;
    }

    @Test
    public void openLiveListShowsTheRefreshedAndDeactivatedProvidersGroups() throws Exception {
        playlist = m3u("Oasis", "Palm Cam");
        // Screens.load stores and loads provider 9704 from this test's server; 9705 comes from a
        // second server serving a fixed "Reef" list.
        Screens.load(Screens.playlist(9704, "Oasis list", url()));
        HttpServer reef = Screens.serve("/reef.m3u", m3u("Reef", "Coral Cam").getBytes(StandardCharsets.UTF_8));
        Screens.load(Screens.playlist(9705, "Reef list", Screens.urlOf(reef, "/reef.m3u")));
        try {
            main = Screens.openHome();
            // Opens the live list from the home tile, so it is already on screen when the
            // providers change later.
            Screens.clickTileOf(Screens.findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live)));
            idleUntil("the live list shows both groups", () -> liveListShows("Oasis") && liveListShows("Reef"));

            Dialog providers = Screens.openProvidersScreen(main);
            // The substring strips the second header, giving one playlist with groups "Oasis" and
            // "Mirage"; the refresh must bring "Mirage" into the open list.
            playlist = m3u("Oasis", "Palm Cam") + m3u("Mirage", "Dune Cam").substring("#EXTM3U\n".length());
            assertTrue(providers.findViewById(R.id.manage_refresh).performClick());
            idleUntil("the open live list shows the new group", () -> liveListShows("Mirage"));

            clickRow(providers.findViewById(R.id.providers_screen_list), "Reef list");
            choose(main.getString(R.string.btn_provider_deactivate));
            // Deactivating "Reef list" must remove its group from the open list while the other
            // provider's groups stay.
            idleUntil("the deactivated provider's group leaves the open live list", () -> !liveListShows("Reef"));
            assertTrue(liveListShows("Oasis") && liveListShows("Mirage"));
        } finally {
            // The second server is stopped here even when an assertion fails; the main server is
            // stopped in tearDown.
            reef.stop(0);
        }
    }
}
