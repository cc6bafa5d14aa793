/*
 * Walks the settings UI under Robolectric, from the home menu to the channel manager screen. A
 * local HTTP server serves a one-channel playlist, which is loaded as provider 9501. The main
 * activity then starts, and choose clicks bottom-sheet rows by their shown text, each click
 * opening the sheet the next click needs. The list-columns setting and the provider list are
 * shared global state, so tearDown puts both back before the next test.
 */
package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.findText;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.provider.ProviderRepository;
import app.storage.ResponseCache;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import wl.ztv.R;

/**
 * The settings as the user goes through them: the home screen's menu, its Settings entry, the
 * extended settings group, then the channel manager row (an item whose only action stands in its
 * long-press slot: SettingsItems items[4], ShowDialogAction), whose screen lists the provider's
 * categories. The other rows of that kind (system settings, child mode, installation info) go the
 * same way through SettingsScreen2 and ActionRunner.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Set only once the test starts serving; it stays null if the test fails earlier, which
     * tearDown checks.
     */
    private HttpServer server;
    private MainActivity main;
    private String columns;

    @Before
    public void keepColumns() {
        // Read before each test so that tearDown can write back exactly the value that was in
        // place.
        columns = ResponseCache.INSTANCE.readPageMeta(SettingsKeys.listColumns, null);
    }

    @After
    public void tearDown() {
        SettingsKeys.listColumns.set(columns);
        // Only the provider with id 9501 (the id the test loads) is removed; every other provider
        // in the repository stays.
        for (ProviderRepository.Provider p : ProviderRepository.INSTANCE.getProviderList(false)) {
            if (p.id == 9501) {
                ProviderRepository.INSTANCE.removeProvider(p, Settings.defaults.getPreferences());
            }
        }
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Collects the text of every TextView under a view, depth-first in child order, each followed
     * by '|'. A group holding "A" and a subgroup with "B" gives "A|B|". Views that are neither
     * TextView nor ViewGroup add nothing. Used only to make assertion messages readable.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Clicks the row of the open bottom sheet that shows the text. */
    private static void choose(String text) {
        // Rows are looked up only inside the bottom-sheet grid of the current dialog, so a missing
        // sheet fails here with a clear message rather than as a missing row.
        View grid = dialogView().findViewById(R.id.bottom_sheet_grid);
        assertNotNull("a bottom sheet is open", grid);
        View row = findText(grid, text);
        assertNotNull("no row " + text + " in " + texts(grid), row);
        // performClick returns true only when a click listener ran. The idle afterwards lets the
        // next sheet appear before the next choose looks for it.
        assertTrue(Screens.clickable(row).performClick());
        idle();
    }

    @Test
    public void channelManagerOpenedFromTheSettingsListsTheProvidersCategory() throws Exception {
        // A playlist with catch-up makes the provider a ready one, which the channel manager row asks for.
        byte[] m3u = ("#EXTM3U catchup-days=\"3\"\n#EXTINF:-1 group-title=\"Lighthouses\",Keeper One\n"
                + "http://127.0.0.1:9/live/keeper.ts\n").getBytes(StandardCharsets.UTF_8);
        // The playlist's URL is built from this server, so the provider reads the bytes above over
        // real HTTP.
        server = Screens.serve("/manager.m3u", m3u);
        Screens.load(Screens.playlist(9501, "Manager list", Screens.urlOf(server, "/manager.m3u")));

        // Each choose below depends on the sheet the previous one opened, so this order of steps
        // cannot change.
        main = Screens.startMain().get();
        idle();
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        choose(main.getString(R.string.settings_extended));
        choose(main.getString(R.string.cfg_channel_manager));
        // The sheet marks its first categories entry with a check.
        choose("\u2713 " + main.getString(R.string.category_by_unsorted));

        // After the last choice, the current dialog is expected to be the channel manager screen,
        // which holds R.id.manage_list.
        View screen = dialogView();
        assertNotNull("the channel manager screen is open", screen.findViewById(R.id.manage_list));
        assertNotNull("the provider's category is listed in " + texts(screen), findText(screen, "Lighthouses"));
    }
}
