/*
 * Takes a new user from an empty provider list to a listed channel, entirely through the UI. The
 * home menu opens Settings and then the providers screen. The add button's playlist entry starts
 * EditProviderActivity, whose name and URL fields are filled through their entry dialogs, and
 * applying it loads a one-channel playlist served from a local HTTP server. The test waits for the
 * apply dialog's success text and for the Live tile, then opens the Lighthouse group and finds
 * Beacon. After each step the main looper is idled so that the dialogs it triggers are shown
 * before the next lookup.
 */
package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.provider.ProviderRepository;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.EditProviderActivity;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import wl.ztv.R;

/**
 * A fresh install, no provider stored: from the home screen's menu, Settings, Provider opens the
 * providers screen; its add menu's playlist entry leads to the editor, where a playlist from this
 * machine is named and applied; the home screen's Live tile then lists its group and channel.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Created inside the test and stopped by stop() after it.
     */
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }


    /**
     * Fills one editor field: clicking the field opens a dialog whose entry takes the text, and
     * that dialog's apply button writes the text back. Both clicks must report that they were
     * handled.
     */
    private static void type(View field, String text) {
        assertTrue(field.performClick());
        idle();
        ((EditText) dialogView().findViewById(R.id.entry)).setText(text);
        assertTrue(dialogView().findViewById(R.id.btn_apply).performClick());
        idle();
    }

    @Test
    public void newUserAddsAPlaylistThroughTheProvidersScreen() throws Exception {
        server = Screens.serve("/first.m3u", ("#EXTM3U\n#EXTINF:-1 group-title=\"Lighthouse\",Beacon\n"
                + "http://127.0.0.1:9/live/beacon.ts\n").getBytes(StandardCharsets.UTF_8));
        assertFalse("a fresh install has no provider", ProviderRepository.isConfigured());
        MainActivity main = Screens.openHome();

        main.getFragment().openMenu(main);
        idle();
        Screens.choose(main.getString(R.string.menu_settings));
        Screens.choose(main.getString(R.string.settings_provider));
        // The settings sheet shows again over the providers screen; back closes it.
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        Dialog screen = null;
        // The last showing dialog that holds the providers list is kept, because earlier dialogs
        // can still be in the shown list.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.providers_screen_list) != null) {
                screen = dialog;
            }
        }
        assertNotNull("the providers screen is open", screen);

        assertTrue(screen.findViewById(R.id.providers_screen_add).performClick());
        idle();
        Screens.choose(main.getString(R.string.provider_playlist));
        // Choosing the playlist entry starts the editor through an intent on the home activity.
        // Robolectric does not launch started activities, so the editor is built here from that
        // intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("the editor was started", intent);
        EditProviderActivity editor = Robolectric.buildActivity(EditProviderActivity.class, intent).setup().get();
        idle();
        type(editor.findViewById(R.id.provider_edit_name), "First list");
        type(editor.findViewById(R.id.provider_edit_url), Screens.urlOf(server, "/first.m3u"));
        assertTrue(editor.findViewById(R.id.apply_button).performClick());
        idle();
        TextView status = null;
        // Among the showing dialogs, keeps the status text of the last one that holds the apply
        // widget.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.apply_provider_widget_status) != null) {
                status = dialog.findViewById(R.id.apply_provider_widget_status);
            }
        }
        assertNotNull("the apply widget is shown", status);
        // A copy for the lambda: status is assigned inside the loop, so it is not effectively
        // final.
        TextView shown = status;
        // Polls, with a limit of 10, until the status contains the success string; that string is
        // not expected right after the click.
        Screens.waitFor("the apply reports success", 10, () -> shown.getText().toString()
                .contains(editor.getString(R.string.settings_provider_select_status_success)));
        assertTrue(ProviderRepository.isConfigured());

        // Waits until the home screen shows its Live tile, then clicks the tile found by the same
        // lookup.
        Screens.waitFor("the Live tile", 10, () -> Screens.findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live)) != null);
        Screens.clickTileOf(Screens.findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live)));
        idle();
        ListWDesc list = main.getFragment().contentView.findViewById(R.id.list_holder);
        assertNotNull("the live list opened", list);
        // Lighthouse is a group row. Clicking it opens the group, so that Beacon's row can be
        // found.
        assertTrue(Screens.rowOf(list, "Lighthouse").performClick());
        idle();
        assertNotNull("the channel is listed", Screens.rowOf(list, "Beacon"));
    }
}
