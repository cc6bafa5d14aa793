/*
 * Serves a two-channel playlist, an HD and an SD entry of one name, from a local server and loads
 * it as one provider before each test. Most tests then turn on a settings row through the real
 * settings screens and check its effect on the loaded channels or on the live list's layout.
 * Settings rows write shared preferences, so the teardown puts back the SD-hiding and
 * description-position values and stops the server. The sorter test instead calls the comparator
 * directly.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.utils.Sorter;
import wl.ztv.R;

/**
 * Channel list settings rows, through the home menu's Settings, reach the code that reads them:
 * Extended, Provider settings, "Remove SD" drops a channel's SD twin at the next load of the
 * playlist; Lists, List view, "List position on screen" moves the live list to the right, so its
 * description shows on the left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ChannelListSettingsTest {
    /**
     * Every load in this class uses this same provider id, the coast playlist included.
     */
    private static final int PROVIDER = 9561;

    private HttpServer server;
    private MainActivity main;

    @Before
    public void load() throws Exception {
        // The stream addresses point at port 9 on loopback; only the playlist itself is served.
        server = Screens.serve("/twins.m3u", ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Twins\",Harbour HD\nhttp://127.0.0.1:9/twins/hd.ts\n"
                + "#EXTINF:-1 group-title=\"Twins\",Harbour SD\nhttp://127.0.0.1:9/twins/sd.ts\n").getBytes(StandardCharsets.UTF_8));
        Screens.load(Screens.playlist(PROVIDER, "Twins list", Screens.urlOf(server, "/twins.m3u")));
    }

    @After
    public void stop() {
        // These are the values the rows change; useSecondaryKey is reset inside its own test
        // instead.
        Settings.put(Settings.HIDE_SD_CHANNELS, false);
        Settings.put(Settings.DESCRIPTION_POSITION, -1);
        server.stop(0);
    }

    /**
     * main is kept so later steps read strings and views from the screen that the path opened.
     */
    private void openSettings(int... path) {
        main = Screens.openSettings(path);
    }

    private static boolean loaded(String name) {
        // Reads sourceService, the list the load fills, and matches the playlist name held in
        // number.
        for (Channel channel : PlaybackManager.sourceService.getChannels(null, true)) {
            if (name.equals(channel.number)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void removeSdDropsTheSdTwinAtTheNextLoad() throws Exception {
        assertTrue(loaded("Harbour SD"));
        // The path clicks through Extended, Provider settings and Remove SD by their string
        // resources.
        openSettings(R.string.settings_extended, R.string.cfg_prov_settings, R.string.cfg_prov_remove_sd);
        // Reading with a default of false makes an unset value fail the check.
        assertTrue("the row is on", Settings.CHANNEL_LIST_FIRST_OPTION.getBoolean(false));

        // The row acts on a load, so the same playlist is loaded again.
        Screens.load(Screens.playlist(PROVIDER, "Twins list", Screens.urlOf(server, "/twins.m3u")));
        assertTrue(loaded("Harbour HD"));
        assertFalse("the SD twin is dropped", loaded("Harbour SD"));
    }

    @Test
    public void aSorterToldNotToPutFavouritesFirstSortsAFavouriteByName() {
        Channel hd = Screens.loaded("Harbour HD");
        Channel sd = Screens.loaded("Harbour SD");
        // favoritesFirst is turned on and SD made a favourite, yet a comparator built with false
        // must keep plain name order, HD before SD.
        Sorter.favoritesFirst = true;
        PlaybackManager.syncService.setFavorite(sd, true);
        try {
            List<Channel> channels = new ArrayList<>(Arrays.asList(sd, hd));
            channels.sort(new Sorter.SortComparator(Sorter.SortMode.Name, false, 0));
            assertEquals(Arrays.asList(hd, sd), channels);
        } finally {
            // The favourite flag is cleared even when the assertion fails, since the sync service
            // is shared.
            PlaybackManager.syncService.setFavorite(sd, false);
        }
    }

    /** The live list of the Live tile's first category, as the live screen draws it. */
    private ListWDesc liveList() {
        // Home is reopened on each call, so the list is drawn with the settings written since.
        main = Screens.openHome();
        Screens.clickTileOf(Screens.findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live)));
        idle();
        return main.getFragment().contentView.findViewById(R.id.list_holder);
    }

    @Test
    public void listingWithoutCountryShowsTheNameBeforeTheBracket() throws Exception {
        // A second server serves a name that carries a bracketed tag.
        HttpServer coast = Screens.serve("/coast.m3u", ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Coast\",Lighthouse [UK]\nhttp://127.0.0.1:9/coast/lh.ts\n").getBytes(StandardCharsets.UTF_8));
        try {
            Screens.load(Screens.playlist(PROVIDER, "Twins list", Screens.urlOf(coast, "/coast.m3u")));
            openSettings(R.string.cfg_section_lists, R.string.cfg_channel_manager_channels, R.string.cfg_list_ch_no_country);
            // With this row on, the listing shows the name before the bracket: "Lighthouse [UK]"
            // is drawn as "Lighthouse".
            assertTrue("the row is on", Settings.useSecondaryKey.getBoolean(false));

            ListWDesc list = liveList();
            Screens.clickShownText(list.getGrid(), "Coast");
            idle();
            assertTrue("Lighthouse [UK] is listed as Lighthouse", Screens.findShownText(list.getGrid(), "Lighthouse") != null);
        } finally {
            // Reset here rather than in stop(), since only this test sets it.
            Settings.put(Settings.useSecondaryKey, false);
            coast.stop(0);
        }
    }

    @Test
    public void listPositionMovesTheLiveListAndItsDescription() {
        ListWDesc list = liveList();
        // By default the description panel sits on the right.
        assertEquals(View.VISIBLE, list.getDescRight().getVisibility());
        assertEquals(View.INVISIBLE, list.getDescLeft().getVisibility());

        // Lists, then the List view sub-screen (its row shows "List position on screen…"; the
        // header above it has the same title).
        openSettings(R.string.cfg_section_lists);
        Screens.choose(main.getString(R.string.cfg_list_pos_on_screen) + "\u2026");
        Screens.choose(main.getString(R.string.cfg_list_pos_on_screen));
        Screens.choose(main.getString(R.string.pos_on_right));

        // The list is opened anew, so its layout reads the new position.
        list = liveList();
        assertEquals("the description is on the left", View.VISIBLE, list.getDescLeft().getVisibility());
        assertEquals(View.INVISIBLE, list.getDescRight().getVisibility());
    }
}
