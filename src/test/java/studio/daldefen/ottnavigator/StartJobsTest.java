package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.actions.ToggleAutoStartAction;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import app.settings.RestartAppAction;
import app.settings.ServiceSetupState;
import app.settings.Settings;
import app.settings.SettingsKeys;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.utils.BootUtils;

/**
 * What happens at the start besides the plain home screen: the channel chosen in the channel
 * menu's "start this channel at app start" opens in the player (premium); the boot broadcast
 * starts MainActivity through the manifest's receiver when "run at boot" is on and not when off;
 * a language chosen in the settings is applied and MainActivity started again.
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
}
