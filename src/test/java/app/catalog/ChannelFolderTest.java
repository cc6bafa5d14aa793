/*
 * Switches Robolectric's UI mode to television before the playlist loads, then builds folders
 * through the live list's category menu and checks what the list shows. placeInNewFolder() is the
 * shared setup: it long-presses a category, picks the entries that put it into a new folder, types
 * the folder's name and reopens the live list, so each test starts on a fresh screen with the
 * folder in place. idle() here comes from Screens, and every click is followed by it before the
 * list is read.
 */
package app.catalog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.enter;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.playback.AppContext;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * Category folders of the live list, which it shows on a TV only (the program reads the device
 * type once, so this class runs as a TV from its start): a category placed in a new folder through
 * its menu shows as that folder, the folder opens to its categories and the folder's own menu
 * renames it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelFolderTest {
    private HttpServer server;
    private MainActivity main;

    @Before
    public void load() throws Exception {
        // Done before anything else in the test, so the first read of the device type already sees
        // a TV.
        shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService("uimode"))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();
        // Three categories with one channel each, so each category can be told apart by its single
        // channel once it is opened.
        server = Screens.serve("/folders.m3u", ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Coastal\",Tide\nhttp://127.0.0.1:9/f/tide.ts\n"
                + "#EXTINF:-1 group-title=\"Inland\",Meadow\nhttp://127.0.0.1:9/f/meadow.ts\n"
                + "#EXTINF:-1 group-title=\"Lagoon\",Heron\nhttp://127.0.0.1:9/f/heron.ts\n").getBytes(StandardCharsets.UTF_8));
        Screens.load(Screens.playlist(9311, "Folders", Screens.urlOf(server, "/folders.m3u")));
    }

    @After
    public void stop() {
        // Purchase flag reset and synced, mirroring load().
        BillingStandIn.setPurchasedForTest(false);
        AppContext.getInstance().playerState.sync();
        server.stop(0);
    }

    private ListWDesc list() {
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertNotNull("the live list is open", list);
        return list;
    }

    /** A new home screen, its Live tile clicked. */
    private void openLive() {
        main = Screens.openHome();
        Screens.clickTileOf(findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live)));
        idle();
    }

    private boolean listed(String name) {
        // True only while the name is shown in the live list's grid.
        return findShownText(list().getGrid(), name) != null;
    }

    private void longPress(String name) {
        // This overload of rowOf takes the text and finds the row itself.
        assertTrue(Screens.rowOf(list(), name).performLongClick());
        idle();
    }

    /** From the live list, the category's menu places it in a new folder; the live list opens again. */
    private void placeInNewFolder(String category, String folder) throws Exception {
        openLive();
        longPress(category);
        // Entries are picked by their shown labels: first placement in another category, then the
        // new-folder entry, whose name dialog enter() fills and confirms.
        Screens.choose(main.getString(R.string.place_in_other_category));
        Screens.choose(main.getString(R.string.channel_move_new_cat));
        enter(folder);
        // Reopened so the checks that follow see the list rebuilt with the folder.
        openLive();
    }


    @Test
    @Config(qualifiers = "h1600dp")
    public void folderOpensToItsCategories() throws Exception {
        placeInNewFolder("Lagoon", "Cove");
        // The folder row opens in place like a category row; after the click the grid lists the
        // folder's categories instead of the top level.
        assertTrue(Screens.rowOf(list(), "Cove").performClick());
        idle();
        assertTrue("the folder lists its category", listed("Lagoon"));
        // Then the category inside the folder opens to its channel, two levels below the top.
        assertTrue(Screens.rowOf(list(), "Lagoon").performClick());
        idle();
        assertTrue("the category lists its channel", listed("Heron"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void folderRenamedThroughItsMenu() throws Exception {
        placeInNewFolder("Inland", "Shelf");
        assertTrue("the folder is listed", listed("Shelf"));

        // The folder row has its own menu, which offers the same rename entry as a category.
        longPress("Shelf");
        Screens.choose(main.getString(R.string.ch_manage_rename));
        enter("Attic");
        // Checked on a new live list: the new name is listed and the old one is gone.
        openLive();
        assertTrue("the renamed folder is listed", listed("Attic"));
        assertTrue(!listed("Shelf"));
    }
}
