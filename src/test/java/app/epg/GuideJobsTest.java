/*
 * Drives the app's screens under Robolectric, with a one-channel M3U playlist served from a local
 * server and loaded before each test. The EPG settings sheet appends, edits and deletes user EPG
 * sources, which Settings keeps as one semicolon-joined string. A long press on a live channel
 * opens its menu, whose EPG entry leads to the guide sheet. A separate loopback Stalker portal
 * answers the handshake, genre and channel queries and returns one programme for the guide load.
 * stop resets the user sources and the premium flag and stops the playlist server, so the next
 * test starts from the same state.
 */
package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.enter;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.storage.CacheJob;
import app.strings.StringDecoder;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * The guide's settings through the program's screens: user EPG sources appended, edited and
 * deleted in the EPG settings stay one list; the channel menu's EPG entry opens the channel's
 * guide sheet; a Stalker portal's own guide (served on this machine) gives its channel's
 * programmes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class GuideJobsTest {
    /**
     * The playlist provider's id; the portal test uses its own id, 9242, so the two providers do
     * not overwrite each other.
     */
    private static final int PROVIDER = 9241;

    private HttpServer server;
    private MainActivity main;
    /** The portal's queries, in order. */
    private static final java.util.List<String> queries = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void load() throws Exception {
        // One group, "Tides", holding one channel, "Ebb"; the live-list test clicks rows by these
        // names.
        byte[] playlist = ("#EXTM3U\n#EXTINF:-1 group-title=\"Tides\",Ebb\nhttp://127.0.0.1:9/tides/ebb.ts\n")
                .getBytes(StandardCharsets.UTF_8);
        server = Screens.serve("/tides.m3u", playlist);
        // Loading must finish before openHome, so the home screen is built with the provider's
        // channels already present.
        Screens.load(Screens.playlist(PROVIDER, "Tides list", Screens.urlOf(server, "/tides.m3u")));
        main = Screens.openHome();
    }

    @After
    public void stop() {
        // Putting null removes the sources appended during a test, so the next test starts without
        // them.
        Settings.put(Settings.USER_EPG_SOURCES, null);
        BillingStandIn.setPurchasedForTest(false);
        // Synced again after the flag is turned off, so later tests see non-premium state.
        AppContext.getInstance().playerState.sync();
        server.stop(0);
    }

    /** Clicks the entry of the open dialog that shows the text. */
    private static void choose(String text) {
        // The click is made inside the open dialog only, and the two idle calls let the next
        // dialog appear before the following lookup.
        Screens.clickShownText(dialogView(), text);
        idle();
        idle();
    }


    @Test
    public void userEpgSourcesAppendEditAndDeleteInOneList() {
        // More than one user source is a premium entry.
        BillingStandIn.setPurchasedForTest(true);
        // Synced right after the flag is set, so the menus built below see the premium state.
        AppContext.getInstance().playerState.sync();
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        choose(main.getString(R.string.settings_epg));
        // Searched by prefix, because the entry's text starts with the label but may carry more
        // after it.
        View entry = Screens.findTextStartingWith(dialogView(), main.getString(R.string.user_epg_sources));
        assertNotNull(entry);
        // The text view itself may not take clicks, so the click goes to the clickable view that
        // holds it.
        assertTrue(Screens.clickable(entry).performClick());
        idle();

        choose(main.getString(R.string.append_user_source));
        enter("http://127.0.0.1:9/one.xml");
        choose(main.getString(R.string.append_user_source));
        enter("http://127.0.0.1:9/two.xml");
        // Two appends give both addresses joined by ";" in the order they were entered.
        assertEquals("http://127.0.0.1:9/one.xml;http://127.0.0.1:9/two.xml", Settings.USER_EPG_SOURCES.getString(true));

        choose("http://127.0.0.1:9/one.xml");
        choose(main.getString(R.string.btn_provider_edit));
        enter("http://127.0.0.1:9/three.xml");
        // Editing the first entry replaces it in place: three.xml takes the first position and
        // two.xml stays second.
        assertEquals("http://127.0.0.1:9/three.xml;http://127.0.0.1:9/two.xml", Settings.USER_EPG_SOURCES.getString(true));

        choose("http://127.0.0.1:9/two.xml");
        choose(main.getString(R.string.btn_provider_delete));
        // After the delete only one address remains, so no separator is left in the stored string.
        assertEquals("http://127.0.0.1:9/three.xml", Settings.USER_EPG_SOURCES.getString(true));
        assertNotNull("the sheet lists what is left", findShownText(dialogView(), "http://127.0.0.1:9/three.xml"));
    }

    @Test
    public void theChannelMenusEpgEntryOpensTheChannelsGuideSheet() {
        View live = findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        // The home tile with the live label opens the live list inside the main fragment's content
        // view.
        Screens.clickTileOf(live);
        idle();
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        // The first click opens the group; only then is the channel row present to be long-pressed
        // for its menu.
        assertTrue(Screens.rowOf(list, "Tides").performClick());
        idle();
        assertTrue(Screens.rowOf(list, "Ebb").performLongClick());
        idle();
        choose(main.getString(R.string.settings_epg));
        // Its time shift entry (the guide mapping and logo entries are left out while
        // AppState.flagEnabled is on, as this build has it).
        assertNotNull(Screens.findTextStartingWith(dialogView(), main.getString(R.string.cfg_time_shift_from_utc)));
    }

    /**
     * A Stalker portal on this machine: handshake, genres and channels as MAG boxes get them, and
     * for any other request (the guide's parameters are hidden strings) one programme under the
     * guide's keys (hidden strings too: the StringDecoder tokens the program reads).
     */
    private static HttpServer portal(long now) throws Exception {
        // now is in seconds here, so the programme runs from 600 s before now to 3000 s after it,
        // which places now inside it. The JSON keys are produced by the program's own decoder, so
        // they match what it reads.
        String programme = "{\"js\":{},\"data\":[{\"" + StringDecoder.decode(-161978444659100L) + "\":" + (now - 600)
                + ",\"" + StringDecoder.decode(-161763696294300L) + "\":" + (now + 3000)
                + ",\"" + StringDecoder.decode(-161956969822620L) + "\":\"Harbour news\"}]}";
        HttpServer portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        portal.createContext("/portal/", exchange -> {
            // String.valueOf turns a missing query into "null", so contains() below never receives
            // null.
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            queries.add(query);
            // Each query is answered by its action parameter: a token for the handshake, a
            // profile, one genre (7, "Ports") and one channel in that genre. Any other query,
            // including the guide's, gets the programme.
            String body = query.contains("action=handshake") ? "{\"js\":{\"token\":\"T1\"}}"
                    : query.contains("action=get_profile") ? "{\"js\":{\"id\":\"1\"}}"
                    : query.contains("action=get_genres") ? "{\"js\":[{\"id\":\"7\",\"title\":\"Ports\"}]}"
                    : query.contains("action=get_all_channels") ? "{\"js\":{\"data\":[{\"id\":\"71\",\"name\":\"Quay\","
                            + "\"cmd\":\"http://127.0.0.1:9/quay.ts\",\"tv_genre_id\":\"7\"}]}}"
                    : programme;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        portal.start();
        return portal;
    }

    @Test
    public void aStalkerPortalsGuideFillsItsChannelsProgrammes() throws Exception {
        // Seconds rather than milliseconds, matching the times the portal puts in the programme.
        long now = System.currentTimeMillis() / 1000L;
        HttpServer portal = portal(now);
        try {
            ProviderRepository.Provider provider = new ProviderRepository.Provider("_stalker", "Port portal", null, null, null, null, null, null, 252);
            provider.id = 9242;
            provider.url = Screens.urlOf(portal, "/portal/");
            provider.active = true;
            // Loading the provider sends the handshake, genre and channel queries, which is how
            // "Quay" becomes available to loaded().
            Screens.load(provider);
            Channel quay = Screens.loaded("Quay");

            // The guide load that ProgramLoader schedules; the channel's current programme (what
            // its rows in the live list and the TV guide show) comes from the portal.
            CacheJob.initTask.run();
            assertEquals("Harbour news", PlaybackManager.sourceService.currentProgram(quay, false, 0L).getTitle());
            // The session's account requests (PortalRequest, AuthRequest) reach it as their tokens.
            assertTrue(queries.stream().anyMatch(q -> q.contains(StringDecoder.decode(-137587325385116L) + "=" + StringDecoder.decode(-137617390156188L))));
            assertTrue(queries.stream().anyMatch(q -> q.contains(StringDecoder.decode(-137776303946140L) + "=" + StringDecoder.decode(-137806368717212L))));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the portal bound for
            // later tests.
            portal.stop(0);
        }
    }
}
