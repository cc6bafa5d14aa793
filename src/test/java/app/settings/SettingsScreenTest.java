package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.provider.ProviderRepository;
import app.storage.ResponseCache;
import studio.daldefen.ottnavigator.MainActivity;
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
    private HttpServer server;
    private MainActivity main;
    private String columns;

    @Before
    public void keepColumns() {
        columns = ResponseCache.INSTANCE.readPageMeta(SettingsKeys.listColumns, null);
    }

    @After
    public void tearDown() {
        SettingsKeys.listColumns.set(columns);
        for (ProviderRepository.Provider p : ProviderRepository.INSTANCE.getProviderList(false)) {
            if (p.id == 9501) {
                ProviderRepository.INSTANCE.removeProvider(p, Settings.defaults.getPreferences());
            }
        }
        if (server != null) {
            server.stop(0);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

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

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is open", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Clicks the row of the open bottom sheet that shows the text. */
    private static void choose(String text) {
        View grid = dialogView().findViewById(R.id.bottom_sheet_grid);
        assertNotNull("a bottom sheet is open", grid);
        View row = findText(grid, text);
        assertNotNull("no row " + text + " in " + texts(grid), row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        idle();
    }

    @Test
    public void channelManagerOpenedFromTheSettingsListsTheProvidersCategory() throws Exception {
        // A playlist with catch-up makes the provider a ready one, which the channel manager row asks for.
        byte[] m3u = ("#EXTM3U catchup-days=\"3\"\n#EXTINF:-1 group-title=\"Lighthouses\",Keeper One\n"
                + "http://127.0.0.1:9/live/keeper.ts\n").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/manager.m3u", exchange -> {
            exchange.sendResponseHeaders(200, m3u.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(m3u);
            }
        });
        server.start();
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_playlist", "Manager list", null, null, null, null, null, null, 252);
        provider.id = 9501;
        provider.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/manager.m3u";
        provider.active = true;
        assertTrue(ProviderRepository.INSTANCE.addOrUpdateProvider(provider, Settings.defaults.getPreferences()));
        assertTrue(ChannelManager.loadEpg(PlaybackManager.sourceService, false, null, provider, 1));

        SettingsKeys.listColumns.set("4");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        choose(main.getString(R.string.settings_extended));
        choose(main.getString(R.string.cfg_channel_manager));
        // The sheet marks its first categories entry with a check.
        choose("\u2713 " + main.getString(R.string.category_by_unsorted));

        View screen = dialogView();
        assertNotNull("the channel manager screen is open", screen.findViewById(R.id.manage_list));
        assertNotNull("the provider's category is listed in " + texts(screen), findText(screen, "Lighthouses"));
    }
}
