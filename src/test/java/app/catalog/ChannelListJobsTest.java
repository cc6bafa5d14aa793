package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.findText;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.channel.Program;
import app.config.CrashReporter;
import app.playback.AppContext;
import app.playback.HexIdHolder;
import app.player2.ChannelBrowser;
import app.settings.Settings;
import app.sync.ContentSyncTask;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import wl.ztv.R;

/**
 * The live list's channel jobs through the program's screens: a channel hidden from its menu
 * leaves the live list and is shown again from the channel manager's hidden filter; a channel put
 * on the main screen from its menu becomes a home tile that plays it; with editing locked, "add to
 * favourites" asks for the access code and only the right one makes the channel a favourite; a
 * new access code set in the settings is stored once its four digits were keyed; the channel row
 * that takes the focus shows its channel in the description panel, and so does the row that holds
 * the focus as a category opens; a row shown again after its programme ended shows the one on
 * now. Channels restored from the saved list, the playlist being unreachable, bring no updated
 * group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ChannelListJobsTest {
    private static final int PROVIDER = 9231;

    private HttpServer server;
    private MainActivity main;
    /** Whether the live list was opened since the start, and the start's sync's reopening of it waited for. */
    private boolean startReopenSeen;

    @Before
    public void load() throws Exception {
        byte[] playlist = ("#EXTM3U catchup-days=\"3\"\n"
                + "#EXTINF:-1 group-title=\"Reef\",Coral\nhttp://127.0.0.1:9/reef/coral.ts\n"
                + "#EXTINF:-1 group-title=\"Reef\",Kelp\nhttp://127.0.0.1:9/reef/kelp.ts\n"
                + "#EXTINF:-1 group-title=\"Reef\",Urchin\nhttp://127.0.0.1:9/reef/urchin.ts\n"
                + "#EXTINF:-1 group-title=\"Pier\",Gull Cam\nhttp://127.0.0.1:9/pier/gull.ts\n"
                + "#EXTINF:-1 group-title=\"Pier\",Tern Cam\nhttp://127.0.0.1:9/pier/tern.ts\n"
                + "#EXTINF:-1 group-title=\"Pier\",Pelican Cam\nhttp://127.0.0.1:9/pier/pelican.ts\n").getBytes(StandardCharsets.UTF_8);
        server = Screens.serve("/reef.m3u", playlist);
        Screens.load(Screens.playlist(PROVIDER, "Reef list", Screens.urlOf(server, "/reef.m3u")));
        // Hiding, the main-screen tiles and the edit lock are premium entries.
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();
    }

    @After
    public void stop() {
        Settings.put(Settings.restrictedCode, "");
        Settings.put(Settings.restrictEditing, false);
        // Leaving the app ends a granted access (StartJobsTask).
        PermissionRequester.lastRequestTime = 0L;
        BillingStandIn.setPurchasedForTest(false);
        AppContext.getInstance().playerState.sync();
        server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private void start() {
        main = Screens.openHome();
        startReopenSeen = false;
    }

    /** The live list's category opened from the Live tile. */
    private ListWDesc liveCategory(String category) throws InterruptedException {
        View live = findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        assertNotNull(live);
        Screens.clickTileOf(live);
        idle();
        // The start's sync reopens an open live list (a new screen) a second after it ends: the category
        // is opened in the screen open after that, as a reopening would give the row the focus again.
        ListWDesc first = main.getFragment().contentView.findViewById(R.id.list_holder);
        long until = System.currentTimeMillis() + 4000L;
        while (!startReopenSeen && main.getFragment().contentView.findViewById(R.id.list_holder) == first && System.currentTimeMillis() < until) {
            idle();
            Thread.sleep(20);
        }
        startReopenSeen = true;
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertTrue(Screens.rowOf(list, category).performClick());
        idle();
        return list;
    }

    private void longPress(String channel) throws InterruptedException {
        ListWDesc list = liveCategory("Reef");
        assertTrue(Screens.rowOf(list, findShownText(list.getGrid(), channel)).performLongClick());
        idle();
    }

    /** Clicks the entry of the open dialog that shows the text. */
    private static void choose(String text) {
        Screens.clickShownText(dialogView(), text);
        idle();
    }

    /** Types the digits on the remote's number keys into the open code dialog. */
    private static void type(Dialog dialog, String digits) {
        for (char digit : digits.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + (digit - '0');
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            idle();
        }
    }

    /** The last view showing the text (the sheet lists its categories' entries before its channels'). */
    private static View lastText(View view, String text) {
        View found = null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastText(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    private static Channel channel(String name) {
        return Screens.loaded(name);
    }

    @Test
    public void aHiddenChannelLeavesTheLiveListAndTheHiddenFilterShowsItAgain() throws Exception {
        start();
        longPress("Coral");
        choose(main.getString(R.string.ch_man_restrict_access));
        choose(main.getString(R.string.channel_more_hide_desc));
        assertTrue(channel("Coral").isHidden());

        start();
        View grid = liveCategory("Reef").getGrid();
        assertNull("the hidden channel left the live list", findText(grid, "Coral"));
        assertNotNull(findText(grid, "Kelp"));

        start();
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        choose(main.getString(R.string.settings_extended));
        choose(main.getString(R.string.cfg_channel_manager));
        View hiddenChannels = lastText(dialogView(), main.getString(R.string.cfg_channel_manager_filters) + ": "
                + main.getString(R.string.ch_manage_status_hidden));
        assertTrue(Screens.clickable(hiddenChannels).performClick());
        idle();
        ListView manage = dialogView().findViewById(R.id.manage_list);
        assertEquals(1, manage.getCount());
        assertTrue(manage.performItemClick(manage.getChildAt(0), 0, 0));
        idle();
        choose(main.getString(R.string.ch_man_restrict_access));
        choose(main.getString(R.string.ch_manage_show));

        start();
        assertNotNull("shown again", findText(liveCategory("Reef").getGrid(), "Coral"));
    }

    @Test
    public void aChannelPutOnTheMainScreenIsAHomeTileThatPlaysIt() throws Exception {
        start();
        longPress("Kelp");
        choose(main.getString(R.string.show_on_main_screen));

        start();
        // The tile shows the channel's logo and its second title (none here); it is tagged with its key.
        View tile = main.getWindow().getDecorView().findViewWithTag(channel("Kelp").key);
        assertNotNull("the channel's tile is on the home screen", tile);
        assertTrue(tile.isShown());
        Screens.clickTileOf(tile);
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tile starts the player", intent);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void withEditingLockedOnlyTheRightCodeMakesAFavourite() throws Exception {
        Settings.put(Settings.restrictEditing, true);
        Settings.put(Settings.restrictedCode, "4321");
        start();
        longPress("Urchin");
        choose(main.getString(R.string.player_menu_favorite_on_details));
        // The menu asked for the code as it opened (its guarded entries wait for it); the prompt
        // shows once the sheet is closed, and the favourite waits for the code too.
        Dialog prompt = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) {
                prompt = shown;
            }
        }
        assertNotNull("the access code is asked for", prompt);
        assertNotNull(findShownText(prompt.getWindow().getDecorView(), main.getString(R.string.ch_restricted_unlock)));
        type(prompt, "1111");
        assertTrue("a wrong code leaves the prompt open", prompt.isShowing());
        assertFalse(PlaybackManager.syncService.hasFlag(channel("Urchin")));
        type(prompt, "4321");
        assertFalse(prompt.isShowing());
        assertTrue("the right code makes the channel a favourite", PlaybackManager.syncService.hasFlag(channel("Urchin")));
    }

    @Test
    public void aNewAccessCodeIsStoredOnceFourDigitsWereKeyed() {
        start();
        main.getFragment().openMenu(main);
        idle();
        choose(main.getString(R.string.menu_settings));
        choose(main.getString(R.string.settings_extended));
        choose(main.getString(R.string.ch_man_restrict_access));
        choose(main.getString(R.string.cfg_set_restricted_code));
        Dialog prompt = ShadowDialog.getLatestDialog();
        type(prompt, "2");
        assertEquals("no code after one digit", "", Settings.restrictedCode.getString(true));
        assertTrue(prompt.isShowing());
        type(prompt, "468");
        assertEquals("2468", Settings.restrictedCode.getString(true));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void aChannelRearrangedInTheLiveListStaysAtItsNewPlace() throws Exception {
        start();
        longPress("Urchin");
        choose(main.getString(R.string.pos_rearrange));
        assertTrue(dialogView().findViewById(R.id.btn_reposition_top).performClick());
        assertTrue(dialogView().findViewById(R.id.btn_reposition_ok).performClick());
        idle();

        start();
        ListWDesc list = liveCategory("Reef");
        assertEquals("moved to the top", 0, list.getGrid().getChildAdapterPosition(Screens.rowOf(list, "Urchin")));
    }

    @Test
    public void theFocusedChannelRowShowsItsChannelInTheDescriptionPanel() throws Exception {
        start();
        ListWDesc list = liveCategory("Reef");
        ShowDescriptionView panel = list.getDescRight().getVisibility() == View.VISIBLE ? list.getDescRight() : list.getDescLeft();
        for (String name : new String[]{"Kelp", "Coral"}) {
            View row = Screens.rowOf(list, name);
            // A row's programme (the channel's placeholder here) is looked up in the background.
            TextView programme = row.findViewById(R.id.item_subtitle);
            Screens.waitFor(name + "'s programme", 10L, () -> programme.getText().length() > 0);
            assertTrue(row.requestFocus());
            Screens.waitFor(name + " in the description panel", 10L, () -> findShownText(panel, name) != null);
        }
    }

    @Test
    public void theRowFocusedAsTheCategoryOpensShowsItsChannelInTheDescriptionPanel() throws Exception {
        start();
        ListWDesc list = liveCategory("Pier");
        View gull = Screens.rowOf(list, "Gull Cam");
        TextView programme = gull.findViewById(R.id.item_subtitle);
        Screens.waitFor("Gull Cam's programme", 10L, () -> programme.getText().length() > 0);
        assertTrue("the focus is on the first row", gull.hasFocus());
        ShowDescriptionView panel = list.getDescRight().getVisibility() == View.VISIBLE ? list.getDescRight() : list.getDescLeft();
        Screens.waitFor("Gull Cam in the description panel", 10L, () -> findShownText(panel, "Gull Cam") != null);
        assertTrue(gull.hasFocus());
    }

    @Test
    public void aChannelRowRevisitedAfterItsProgrammeEndedShowsTheProgrammeOnNow() throws Exception {
        start();
        ListWDesc list = liveCategory("Reef");
        TextView programme = Screens.rowOf(list, "Kelp").findViewById(R.id.item_subtitle);
        Screens.waitFor("Kelp's programme", 10L, () -> programme.getText().length() > 0);
        String onNow = programme.getText().toString();
        // A day ago the row was looked up while a show was on that has ended since.
        long now = System.currentTimeMillis() + CrashReporter.clockOffset;
        Program ended = new Program("Ended show", (int) ((now - 25 * 3600000L) / 1000L), (int) ((now - 24 * 3600000L) / 1000L), channel("Kelp").key);
        ChannelBrowser.programCache.put(channel("Kelp").key, new Pair<>(now - 24 * 3600000L - 1800000L, ended));
        list.getGrid().getAdapter().notifyDataSetChanged();
        idle();
        TextView shown = Screens.rowOf(list, "Kelp").findViewById(R.id.item_subtitle);
        Screens.waitFor("the programme on now", 10L, () -> onNow.contentEquals(shown.getText()));
    }
    @Test
    public void channelsRestoredFromTheSavedListBringNoUpdatedGroup() throws Exception {
        // The load saved its channel list; the channels new then have been seen since.
        Screens.waitFor("the saved channel list", 20L, () -> !CatalogCache.Loader.INSTANCE.readChannels("lchl").isEmpty());
        PlaybackManager.sourceService.hasChanged = false;
        // A later sync finds the playlist unreachable: only the saved list comes back.
        server.stop(0);
        server = Screens.serve("/none", new byte[0]);
        HexIdHolder.counter |= 0x10;
        new ContentSyncTask().run();
        assertNotNull(channel("Coral"));
        assertFalse("the updated group is listed",
                PlaybackManager.sourceService.getCategories().contains(ChannelDefaults.updatedCategory.getValue()));
    }
}
