/*
 * Drives the home screen under Robolectric against two loopback HTTP servers, each serving a
 * one-channel M3U playlist with its own group. It checks the provider switch in the home menu and
 * the hook that runs before settings open. Both servers start before each test and stop
 * afterwards, when the subtitle size, 3D mode, purchase flag and player state are also reset. The
 * pick helper walks the menu path and openLive opens the Live list, so the switch test can compare
 * the selected provider ids, the listed groups and channels, and the favourites category before
 * and after choosing All providers.
 */
package app.player2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static studio.daldefen.ottnavigator.Screens.findText;
import static studio.daldefen.ottnavigator.Screens.rowOf;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.playback.AppContext;
import app.settings.SettingsKeys;
import kotlin.Unit;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * The quick provider switch (home menu, Provider; premium, set by the test's own call): with two
 * playlists loaded, picking one stores the choice and the live list then shows only that
 * provider's groups and channels ("keep favorites" keeps the other's favourites); "All providers"
 * brings the other back.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickProviderSwitchTest {
    /**
     * Each server is created fresh in serve and stopped in stop; the tests reach it only through
     * Screens.urlOf.
     */
    private HttpServer north;
    private HttpServer south;

    @Before
    public void serve() throws Exception {
        // Each playlist holds a single entry whose group-title is that provider's only group, so
        // whether Northern or Southern is listed tells which provider the live list shows.
        north = Screens.serve("/north.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"Northern\",Polar Cam\nhttp://127.0.0.1:9/live/polar.ts\n"
                .getBytes(StandardCharsets.UTF_8));
        south = Screens.serve("/south.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"Southern\",Beach Cam\nhttp://127.0.0.1:9/live/beach.ts\n"
                .getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        SettingsKeys.subtitleSize.setValue(null);
        SettingsKeys.threeDMode.setValue(null);
        // The purchase flag is cleared and the player state synced again, undoing what the switch
        // test sets before it opens the home screen.
        BillingStandIn.setPurchasedForTest(false);
        AppContext.getInstance().playerState.sync();
        north.stop(0);
        south.stop(0);
    }

    /** Home menu, Provider (its quick menu), Provider, then the row with the text in the provider sheet. */
    private static void pick(MainActivity main, String text) {
        main.getFragment().openMenu(main);
        Screens.idle();
        // The provider label is chosen twice: first in the home menu to open its quick menu, then
        // inside that quick menu to open the provider sheet.
        Screens.choose(main.getString(R.string.menu_qs_provider));
        Screens.choose(main.getString(R.string.menu_qs_provider));
        Screens.choose(text);
    }



    /** The Live tile's list. */
    private static ListWDesc openLive(MainActivity main) {
        View live = findText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        assertNotNull(live);
        Screens.clickTileOf(live);
        Screens.idle();
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertNotNull("the live list opened", list);
        return list;
    }

    private static List<String> favourites() {
        List<String> names = new ArrayList<>();
        // Names gathered here are the channels' number fields, and the switch test looks up Beach
        // Cam in this list, so its favourites checks depend on what the loaded playlist puts in
        // number.
        for (Channel channel : PlaybackManager.channels.getChannels(ChannelDefaults.favoritesCategory.getValue(), false)) {
            names.add(channel.number);
        }
        return names;
    }

    @Test
    public void theHomeMenuRunsTheCallersOnBeforeBeforeSettingsOpen() {
        MainActivity main = Screens.openHome();
        boolean[] ran = {false};
        // The lambda is the callback the test expects to run before settings open; it returns
        // Unit.INSTANCE as a Kotlin function type requires, and ran is a one-element array so the
        // lambda can set it.
        MainMenuBuilder.buildMenu$default(MainMenuBuilder.INSTANCE, main, null, () -> {
            ran[0] = true;
            return Unit.INSTANCE;
        }, false, 10);
        Screens.idle();
        // Choosing Settings from the built menu is what must trigger the callback.
        Screens.choose(main.getString(R.string.menu_settings));
        assertTrue("onBefore ran", ran[0]);
    }

    @Test
    public void pickingOneProviderListsOnlyItsChannels() throws Exception {
        // Ids 9721 and 9722 are what selectedIds reports later, and North and South are the labels
        // pick looks for in the provider sheet.
        Screens.load(Screens.playlist(9721, "North", Screens.urlOf(north, "/north.m3u")));
        Screens.load(Screens.playlist(9722, "South", Screens.urlOf(south, "/south.m3u")));
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();

        MainActivity main = Screens.openHome();
        pick(main, "North");
        // Picking one provider stores just its id.
        assertArrayEquals(new int[]{9721}, PlaybackManager.liveService.selectedIds());

        ListWDesc list = openLive(main);
        assertNull("the other provider's group is not listed", findText(list.getGrid(), "Southern"));
        assertTrue(rowOf(list, "Northern").performClick());
        Screens.idle();
        assertNotNull(findText(list.getGrid(), "Polar Cam"));
        assertNull(findText(list.getGrid(), "Beach Cam"));

        // A favourite of the other provider shows in the favourites group only with "keep favorites".
        PlaybackManager.channels.setFavorite(Screens.loaded("Beach Cam"), true);
        // Before the toggle, the deselected provider's favourite is left out of the favourites
        // category; invoking the keep-favorites action brings it in while South stays deselected.
        assertFalse(favourites().contains("Beach Cam"));
        ProviderMenu.FavoriteToggleAction.INSTANCE.invoke();
        assertTrue(favourites().contains("Beach Cam"));

        pick(main, main.getString(R.string.menu_qs_provider_all));
        // All providers is stored as an empty selection, not as both ids.
        assertArrayEquals(new int[0], PlaybackManager.liveService.selectedIds());
        list = openLive(main);
        assertNotNull("all providers' groups are listed again", findText(list.getGrid(), "Southern"));
    }
}
