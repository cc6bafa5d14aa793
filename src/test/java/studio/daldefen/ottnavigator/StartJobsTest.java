package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.actions.ToggleAutoStartAction;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import app.settings.RestartAppAction;
import app.settings.SearchQueryHandler;
import app.settings.ServiceSetupState;
import app.settings.Settings;
import app.settings.SettingsKeys;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.utils.BootUtils;
import wl.ztv.R;

/**
 * What happens at the start besides the plain home screen: the channel chosen in the channel
 * menu's "start this channel at app start" opens in the player (premium); the boot broadcast
 * starts MainActivity through the manifest's receiver when "run at boot" is on and not when off;
 * a language chosen in the settings is applied and MainActivity started again; a wallpaper URL
 * typed in is fetched for the home screen's background; an installed app
 * picked in "External app on the home screen" gets a home tile that starts it, until taken off.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private HttpServer server;
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        BillingStandIn.setPurchasedForTest(false);
        AppContext.getInstance().playerState.sync();
        SettingsKeys.startChannel.setValue(null);
        Settings.defaults.put(Settings.GENERAL_FIRST_OPTION, false);
        Settings.defaults.put(Settings.languageSetting, "");
        Settings.defaults.put(Settings.wallpaperUrl, "");
        Locale.setDefault(locale);
        if (server != null) {
            server.stop(0);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void theStartChannelOpensInThePlayerAtStart() throws Exception {
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();
        byte[] playlist = ("#EXTM3U\n#EXTINF:-1 group-title=\"Morning\",Sunrise\nhttp://127.0.0.1:9/live/sunrise.ts\n"
                + "#EXTINF:-1 group-title=\"Morning\",Dawn\nhttp://127.0.0.1:9/live/dawn.ts\n").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, playlist.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(playlist);
            }
        });
        server.start();
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_playlist", "Start 9801", null, null, null, null, null, null, 252);
        provider.id = 9801;
        provider.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
        provider.active = true;
        assertTrue(ProviderRepository.INSTANCE.addOrUpdateProvider(provider, Settings.defaults.getPreferences()));
        assertTrue(ChannelManager.loadEpg(PlaybackManager.sourceService, false, null, provider, 1));
        Channel dawn = null;
        for (Channel channel : PlaybackManager.sourceService.getChannels(null, true)) {
            if ("Dawn".equals(channel.number)) {
                dawn = channel;
            }
        }
        assertNotNull(dawn);

        // The channel menu's "start this channel at app start" entry.
        new ToggleAutoStartAction(dawn).invoke();

        SettingsKeys.listColumns.set("4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the start opened a screen", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(dawn.key, started.getStringExtra("channel"));
    }

    @Test
    public void theBootBroadcastStartsTheAppOnlyWhenRunAtBootIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent("android.intent.action.BOOT_COMPLETED");
        assertTrue(shadowOf(app).getReceiversForIntent(boot).stream().anyMatch(r -> r instanceof BootUtils));

        // "Run at boot" off (its settings item's key): nothing starts.
        Settings.defaults.put(Settings.GENERAL_FIRST_OPTION, false);
        app.sendBroadcast(boot);
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        Settings.defaults.put(Settings.GENERAL_FIRST_OPTION, true);
        app.sendBroadcast(boot);
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the boot started a screen", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aNewLanguageIsAppliedAndTheHomeScreenRestarted() {
        SettingsKeys.listColumns.set("4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // What the start opened on its own.
        }

        // The language item of the settings stores the choice, then runs its change action.
        Settings.defaults.put(Settings.languageSetting, "de");
        RestartAppAction.INSTANCE.invoke(new ServiceSetupState(main));
        idle();

        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertNotNull("the home screen was started again", restart);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertEquals("de", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aWallpaperUrlTypedInIsFetchedForTheHomeScreensBackground() throws Exception {
        // A 2x2 PNG.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEUlEQVR4nGP4z8AARAxg8j8AG/ID/fPnS7EAAAAASUVORK5CYII=");
        AtomicInteger fetched = new AtomicInteger();
        server = Screens.serve("/wall.png", () -> {
            fetched.incrementAndGet();
            return png;
        });
        MainActivity main = Screens.openHome();

        // The wallpaper's URL dialog hands the typed address to its handler, which stores it and
        // applies the background.
        String url = Screens.urlOf(server, "/wall.png");
        new SearchQueryHandler(new ServiceSetupState(main)).invoke(url);
        assertEquals(url, Settings.wallpaperUrl.getString(false));
        // On a device the window is shown and the view's image with it; Robolectric leaves the
        // window's visibility GONE, so the view is told it is seen, as its window would tell it.
        main.getFragment().background.onVisibilityAggregated(true);

        Screens.waitFor("the wallpaper is fetched", 10, () -> fetched.get() > 0);
        assertNotNull("the background is not cleared", main.getFragment().background.getDrawable());
    }

    /** Registers an installed app with a launcher activity, as the package manager lists it. */
    private static void install(String pkg, String label) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    private static View tile(MainActivity main, String label) {
        return Screens.findShownText(main.getFragment().launcherGrid, label);
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void anAppPickedForTheHomeScreenGetsATileThatStartsIt() throws Exception {
        // The entry is premium: the test's own call sets the billing stand-in paid.
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();
        install("org.kelp.weather", "Kelp Weather");
        install("org.kelp.tides", "Kelp Tides");
        MainActivity main = Screens.openSettings(R.string.settings_extended, R.string.cfg_ext_app_on_home);
        Screens.choose("Kelp Weather");
        Screens.idleUntil(() -> tile(main, "Kelp Weather") != null);
        assertNotNull("the picked app has a tile", tile(main, "Kelp Weather"));
        assertNull(tile(main, "Kelp Tides"));
        Screens.clickTileOf(tile(main, "Kelp Weather"));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tile started the app", started);
        assertEquals("org.kelp.weather", started.getComponent().getPackageName());

        // A new home screen shows it too; taken off the list there, the tile goes.
        MainActivity again = Screens.openHome();
        Screens.idleUntil(() -> tile(again, "Kelp Weather") != null);
        assertNotNull("the new home screen has the tile", tile(again, "Kelp Weather"));
        Screens.openSettings(again, R.string.settings_extended, R.string.cfg_ext_app_on_home);
        Screens.choose("Kelp Weather");
        Screens.idleUntil(() -> tile(again, "Kelp Weather") == null);
        assertNull("the tile left", tile(again, "Kelp Weather"));
    }
}
