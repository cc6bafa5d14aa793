/*
 * Drives the live list of a freshly started home screen the way a user would, against a playlist
 * loaded from a local HTTP server before each test. Each edit is checked twice: in the in-memory
 * channel model right after the dialog is confirmed, and in the states PlaybackManager.syncService
 * holds after reload() restores them. The helpers build on each other: openLive() creates a new
 * MainActivity and opens the live list, row() finds a visible text in its grid and climbs to its
 * row, longPress() opens that row's menu, and choose() clicks an entry of the open sheet. Every UI
 * step is followed by idle(), so work posted to the main looper has run before the next lookup.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.enter;
import static studio.daldefen.ottnavigator.Screens.findShownText;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.channel.Category;
import app.channel.Channel;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings.SettingsKeys;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

/**
 * Editing channels and categories the way the live list offers it: a provider's M3U playlist
 * (served on this machine) is loaded, the live list is opened from the home screen, a long press
 * on a channel opens the channel menu and one on a category the category menu; their entries are
 * clicked and their text dialogs filled and confirmed. What the live list and the channel model
 * show afterwards is checked, and that it is in the stored channel and category states that the
 * program reads back. Renumbering, moving and renaming a category are premium entries: the tests
 * set the billing stand-in paid. A tall screen lets the category menu show all its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelEditTest {
    /**
     * Provider id the playlist is loaded under; channel() only accepts channels that carry it, so
     * only channels from this test's playlist can match.
     */
    private static final int PROVIDER = 9301;

    private HttpServer server;
    private MainActivity main;
    /**
     * Set only by the test that starts the player; stop() tears it down when it is non-null.
     */
    private ActivityController<PlayerActivity> player;

    @Before
    public void load() throws Exception {
        // Purchased is set before the playlist loads and reset in stop(), and playerState.sync()
        // follows each change of the flag, here and there alike.
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();
        // Base of the channels' stream addresses; only the playlist itself is served, from the
        // local server below.
        String base = "http://127.0.0.1:9/edit/";
        // Three channels in Coastal in the order Tide, Beacon, Anchor (the sort test relies on
        // this being the reverse of name order), one in Inland and one in Valley.
        byte[] playlist = ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Coastal\",Tide\n" + base + "tide.ts\n"
                + "#EXTINF:-1 group-title=\"Coastal\",Beacon\n" + base + "beacon.ts\n"
                + "#EXTINF:-1 group-title=\"Coastal\",Anchor\n" + base + "anchor.ts\n"
                + "#EXTINF:-1 group-title=\"Inland\",Meadow\n" + base + "meadow.ts\n"
                + "#EXTINF:-1 group-title=\"Valley\",Brook\n" + base + "brook.ts\n").getBytes(StandardCharsets.UTF_8);
        // Serves the playlist bytes under /edit.m3u; the server is stopped in stop().
        server = Screens.serve("/edit.m3u", playlist);
        // Loads a playlist source named Edits under PROVIDER from the server's address, so every
        // test begins with these five channels in the model.
        Screens.load(Screens.playlist(PROVIDER, "Edits", Screens.urlOf(server, "/edit.m3u")));
    }

    @After
    public void stop() {
        // Only the recent-channels test builds a player; pausing, stopping and destroying it in
        // that order runs its lifecycle down before the next test.
        if (player != null) {
            player.pause().stop().destroy();
        }
        // Both settings are put back to 0 whether or not the test changed them, so a value set by
        // one test does not carry into the next.
        Settings.put(Settings.menuLevel, 0);
        Settings.put(Settings.RECENT_GROUP_MODE, 0);
        BillingStandIn.setPurchasedForTest(false);
        AppContext.getInstance().playerState.sync();
        // HttpServer.stop(0) closes the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    private static void idle() {
        // Advances the paused main looper's clock by 200 ms and runs every task that falls due in
        // that time, so work posted with a short delay has run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void texts(View view, List<String> into) {
        // Depth-first with the parent before its children, so texts come out in layout order;
        // views that are not shown, themselves or through a hidden parent, are skipped.
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The names the list shows, in its order. */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        // Only the grid is walked, so texts of the description panel next to it are left out.
        texts(list().getGrid(), names);
        return names;
    }

    private ListWDesc list() {
        // Looked up anew on each call because openLive() replaces main with a new activity; a null
        // here means the live list is not open.
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertNotNull("the live list is open", list);
        return list;
    }

    /** The row of the live list that shows the text. */
    private View row(String text) {
        ListWDesc list = list();
        // findShownText matches the text view itself; rowOf climbs from it to the row holding it,
        // which is the view that takes clicks. The failure message lists every shown name, to show
        // what was there instead.
        View found = findShownText(list.getGrid(), text);
        assertNotNull(text + " not in the list " + shown(), found);
        return Screens.rowOf(list, found);
    }

    /** A new home screen, its Live tile clicked. */
    private void openLive() {
        // Each call starts a new MainActivity and replaces main, so every helper after it acts on
        // the new screen only.
        main = Screens.startMain().get();
        idle();
        Screens.dropStarted(main);
        // The tile is found by its label from the string resource rather than by id, and
        // clickTileOf clicks the tile holding that label.
        View live = findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        assertNotNull(live);
        Screens.clickTileOf(live);
        idle();
    }

    private void openCategory(String name) {
        // performClick returns false when the row has no click handling, which fails the test here
        // instead of at a later lookup.
        assertTrue(row(name).performClick());
        idle();
    }

    private void longPress(String name) {
        assertTrue(row(name).performLongClick());
        idle();
    }

    /** Clicks the entry of the open sheet that shows the text. */
    private static void choose(String text) {
        Screens.clickShownText(dialogView(), text);
        idle();
    }


    private static Channel channel(String name) {
        // All channels from getChannels(null, true) are searched; a channel matches when it
        // belongs to PROVIDER and its number field equals the given text.
        for (Channel channel : PlaybackManager.channels.getChannels(null, true)) {
            if (channel.providerId == PROVIDER && channel.number.equals(name)) {
                return channel;
            }
        }
        // Throwing instead of returning null makes a missing channel fail the test at the lookup
        // itself.
        throw new AssertionError(name + " is no channel");
    }

    private static Category category(String name) {
        for (Category category : PlaybackManager.channels.getCategories(true)) {
            if (name.equals(category.name)) {
                return category;
            }
        }
        // Unlike channel(), no match gives null, which the rename test asserts for the old
        // category name.
        return null;
    }

    /** Waits for the throttled save, then reads the stored states back as the start does. */
    private static void reload() throws InterruptedException {
        // Real time has to pass here, not only looper time, for the save to be written; idle()
        // then runs the main-looper tasks that became due, and restore() replaces the in-memory
        // states with the stored ones.
        Thread.sleep(700);
        idle();
        PlaybackManager.syncService.restore();
    }

    @Test
    public void favouriteToggledInTheChannelMenuFillsTheFavourites() throws Exception {
        openLive();
        openCategory("Coastal");
        longPress("Beacon");
        choose(main.getString(R.string.player_menu_favorite_on_details));

        reload();
        // Checked after reload(), so the flag survived being stored and read back, not just the
        // click.
        assertTrue(PlaybackManager.syncService.hasFlag(channel("Beacon")));
        openLive();
        // The favourites category is found by its resource label, like the menu entries, so the
        // test follows the app's own strings.
        openCategory(main.getString(R.string.category_fav_channels));
        assertTrue(shown().contains("Beacon"));
        // Tide sits in the same playlist category but was never marked, so it must not be listed
        // among the favourites.
        assertTrue(!shown().contains("Tide"));

        // The list still shows the favourites category, so the long press reaches Beacon's row
        // there and the off entry is taken from that menu.
        longPress("Beacon");
        choose(main.getString(R.string.player_menu_favorite_off_details));
        reload();
        assertTrue(!PlaybackManager.syncService.hasFlag(channel("Beacon")));
    }

    @Test
    public void aFavouriteWatchedOftenShowsOnceInTheFavourites() throws Exception {
        openLive();
        openCategory("Coastal");
        longPress("Beacon");
        choose(main.getString(R.string.player_menu_favorite_on_details));
        // three plays, as the player counts them in the channel's stored state
        PlaybackManager.syncService.channelMeta(channel("Beacon")).cnt = 3;

        openLive();
        openCategory(main.getString(R.string.category_fav_channels));
        // Rows are counted per grid child rather than per text, so a row that shows the name in
        // two text views counts once. Beacon listed once as a favourite and again for its three
        // plays would give 2 and fail.
        int rows = 0;
        for (int i = 0; i < list().getGrid().getChildCount(); i++) {
            List<String> names = new ArrayList<>();
            texts(list().getGrid().getChildAt(i), names);
            rows += names.contains("Beacon") ? 1 : 0;
        }
        assertEquals("rows of Beacon in " + shown(), 1, rows);
    }

    @Test
    public void channelPlayedFromTheListShowsInRecentChannels() throws Exception {
        // Set before the screen opens and put back to 0 in stop().
        Settings.put(Settings.RECENT_GROUP_MODE, 1);
        openLive();
        openCategory("Inland");
        assertTrue(row("Meadow").performClick());
        idle();
        // Clicking a channel row starts PlayerActivity; Robolectric only records the intent, so
        // the test builds the player from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the player was started", intent);
        // setup() runs create, start and resume with the recorded intent; the controller is kept
        // in the field so stop() can destroy it.
        player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        idle();

        // The played channel's key is the first entry of sourceService.favorites.
        assertEquals(channel("Meadow").key, PlaybackManager.sourceService.favorites.get(0));
        openLive();
        openCategory(main.getString(R.string.category_recent_channels));
        assertTrue(shown().contains("Meadow"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void channelAndCategoryRenamedThroughTheirMenus() throws Exception {
        // menuLevel is raised to 1 before the screen opens and put back to 0 in stop().
        Settings.put(Settings.menuLevel, 1);
        openLive();
        openCategory("Valley");
        longPress("Brook");
        choose(main.getString(R.string.ch_manage_rename));
        enter("Rill");
        reload();
        // After the restore the channel is found under its new name Rill, and its stored state
        // carries that name.
        assertEquals("Rill", PlaybackManager.syncService.getState(channel("Rill")).name);

        openLive();
        longPress("Valley");
        choose(main.getString(R.string.ch_manage_rename));
        enter("Dale");
        // The category rename is checked in the model right away, without reload(): a category
        // named Dale exists and none named Valley is left.
        assertNotNull(category("Dale"));
        assertNull(category("Valley"));
        openLive();
        openCategory("Dale");
        // The renamed channel is still listed inside the renamed category, so the two renames did
        // not separate them.
        assertTrue(shown().toString(), shown().contains("Rill"));
    }

    @Test
    public void renumberedChannelKeepsItsNumberAndATakenNumberIsRefused() throws Exception {
        openLive();
        openCategory("Coastal");
        longPress("Tide");
        choose(main.getString(R.string.ch_opt_change_number));
        enter("71");
        reload();
        // num is an Integer that stays null until a number is given, as the check of Beacon below
        // shows.
        assertEquals(Integer.valueOf(71), PlaybackManager.syncService.getState(channel("Tide")).num);

        openLive();
        openCategory("Coastal");
        longPress("Beacon");
        choose(main.getString(R.string.ch_opt_change_number));
        // The same number 71 is keyed for another channel of the same category.
        enter("71");
        // The refusal is shown as a message in the open dialog.
        assertNotNull(findShownText(dialogView(), main.getString(R.string.number_already_taken)));
        assertEquals(Integer.valueOf(71), PlaybackManager.syncService.getState(channel("Tide")).num);
        // Neither channel changed: Tide keeps 71, and Beacon still has no number, null rather than
        // 71.
        assertNull(PlaybackManager.syncService.getState(channel("Beacon")).num);
    }

    @Test
    public void channelMovedToAnotherCategory() throws Exception {
        openLive();
        openCategory("Inland");
        longPress("Meadow");
        // The move entry opens a sheet that lists the categories, and the target is then chosen by
        // its shown name.
        choose(main.getString(R.string.channel_move_cat));
        choose("Coastal");

        // The model moves the channel at once; the stored state, read after reload(), keeps the
        // category by its name.
        assertEquals("Coastal", channel("Meadow").category.name);
        reload();
        assertEquals("Coastal", PlaybackManager.syncService.getState(channel("Meadow")).category);
        openLive();
        openCategory("Coastal");
        assertTrue(shown().contains("Meadow"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void categorySortedByNameThroughItsMenu() throws Exception {
        openLive();
        longPress("Coastal");
        choose(main.getString(R.string.select_sort_order));
        // The sort entries are picked by their shown labels, so the name entry is chosen through
        // its resource string.
        choose(main.getString(R.string.settings_channel_sort_mode_name));

        Category coastal = category("Coastal");
        // The name entry leaves 2 in the category's state, read straight from syncService without
        // reload().
        assertEquals(Integer.valueOf(2), PlaybackManager.syncService.getCategoryState(coastal).sort);
        openLive();
        openCategory("Coastal");
        List<String> names = shown();
        // Playlist order was Tide, Beacon, Anchor; sorted by name it must read Anchor, Beacon,
        // Tide, checked through each name's index in the shown list.
        assertTrue(names.toString(), names.indexOf("Anchor") < names.indexOf("Beacon"));
        assertTrue(names.toString(), names.indexOf("Beacon") < names.indexOf("Tide"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void categoryShownOnTheMainScreenThroughItsMenu() throws Exception {
        openLive();
        longPress("Inland");
        choose(main.getString(R.string.show_on_main_screen));
        // The menu stores the category's key as the first main category.
        assertEquals(category("Inland").key, SettingsKeys.firstMainCategory.getValue());

        MainActivity home = Screens.openHome();
        // The home tiles fill in after the screen opens, so the test waits until Inland is shown
        // before asserting.
        Screens.idleUntil(() -> findShownText(home.getWindow().getDecorView(), "Inland") != null);
        assertNotNull("the category's tile on the home screen", findShownText(home.getWindow().getDecorView(), "Inland"));
        // Cleared at the end so later tests open a home screen without this category on it.
        SettingsKeys.firstMainCategory.store(null);
    }
}
