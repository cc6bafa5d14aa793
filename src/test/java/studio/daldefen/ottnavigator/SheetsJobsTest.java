/*
 * Exercises three home-screen sheets under Robolectric, each started from a fresh home screen via
 * Screens.openHome. The rate helper opens the rate sheet for a store code and clicks its button,
 * and nextView takes the one link that opened. The tip test serves a one-channel playlist, opens
 * the live list and refreshes its description until a hint appears. The payload test posts the
 * restore runnable on the main handler and checks that the sheet lays out four options. Only the
 * tip test starts the server that stop shuts down.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.findShownText;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.OptionsMenuRunnable;
import app.config.CrashReporter;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import wl.ztv.R;

/**
 * Sheets and tips as the user meets them: the rate sheet's store entry opens each store link that
 * applies, a tip in the live list's description reads once as a hint, and the sheet of a payload
 * restored by code lays out its four options.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetsJobsTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Opens the rate sheet for the store, as the home screen does, and clicks its store entry. */
    private static void rate(MainActivity main, String store) {
        // The action takes a Kotlin Function0, so a no-op lambda returning Unit.INSTANCE is cast
        // to that type from Java.
        new SpreadRateDialogAction(main.getFragment(), store).invoke((kotlin.jvm.functions.Function0<Unit>) () -> Unit.INSTANCE);
        Screens.idle();
        // The button is clicked by its localized text inside the dialog that is currently shown.
        Screens.clickShownText(Screens.dialogView(), main.getString(R.string.spread_btn_rate));
        Screens.idle();
    }

    private static Uri nextView(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("a store link was opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    @Test
    public void rateSheetOpensTheStoreLinksThatApply() {
        MainActivity main = Screens.openHome();
        String pkg = main.getPackageName();

        // With the store code "hwi" the sheet opens an appmarket details link for this package.
        rate(main, "hwi");
        assertEquals("appmarket://details?id=" + pkg, nextView(main).toString());
        // Nothing else was started, so the sheet opened exactly one link.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Without a store app the market link finds no activity; the web page is opened instead.
        shadowOf(main.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + pkg;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // The store code "pm" goes through the market link and then falls back to the web page.
        rate(main, "pm");
        assertEquals(web, nextView(main).toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tipReadsOnceAsAHint() throws Exception {
        server = Screens.serve("/tips.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"Bay\",Lighthouse\nhttp://127.0.0.1:9/tips/light.ts\n"
                .getBytes(StandardCharsets.UTF_8));
        Screens.load(Screens.playlist(9961, "Tips list", Screens.urlOf(server, "/tips.m3u")));
        MainActivity main = Screens.openHome();
        // The tip shows in the live list's description panel, so the live list is opened first.
        Screens.clickTileOf(findShownText(main.getWindow().getDecorView(), main.getString(R.string.menu_live)));
        Screens.idle();
        ShowDescriptionView description = main.getWindow().getDecorView().findViewById(R.id.item_desc_r);
        assertNotNull(description);

        // One refresh in about twenty draws a tip.
        String head = main.getString(R.string.hint_title) + ":\n";
        View tip = null;
        // If one refresh in twenty draws a tip, missing 600 times in a row has a chance of
        // (19/20)^600, about 4e-14.
        for (int i = 0; i < 600 && tip == null; i++) {
            description.refresh(false);
            tip = Screens.findTextStartingWith(description, head);
        }
        assertNotNull("a tip was shown", tip);
        // The header is stripped so that the remainder can be compared with the plain hint
        // strings.
        String text = ((TextView) tip).getText().toString().substring(head.length());
        List<String> tips = new ArrayList<>();
        // The remainder must equal one of these fourteen hints exactly, not just contain one.
        for (int id : new int[]{R.string.hint_customizing, R.string.hint_fav_sorting, R.string.hint_video_codecs,
                R.string.hint_auto_turn_off, R.string.hint_try_premium_sub_free, R.string.hint_click_icon,
                R.string.hint_long_ok_menu, R.string.hint_right_jump, R.string.hint_long_up_down, R.string.hint_long_tap,
                R.string.hint_themes, R.string.hint_right_archives, R.string.hint_setup_keys, R.string.hint_setup_touch}) {
            tips.add(main.getString(id));
        }
        assertTrue(text + " is one of the tips", tips.contains(text));
        // Checks that the title appears only in the header and is not repeated at the start of the
        // hint text.
        assertTrue("the tip names the hint once: " + text, !text.startsWith(main.getString(R.string.hint_title)));
    }

    @Test
    public void restoredPayloadSheetLaysOutItsOptions() {
        MainActivity main = Screens.openHome();
        // As ResolveAction hands the payload a restore code stands for to the main thread.
        CrashReporter.getMainHandler().post(new OptionsMenuRunnable(null, null, null, main, "payload"));
        Screens.idle();
        View sheet = Screens.dialogView();
        assertTrue(findShownText(sheet, main.getString(R.string.restore_state)) != null);
        for (int option : new int[]{R.string.category_by_unsorted, R.string.provider_generic_list, R.string.menu_settings,
                R.string.pla_act_prop_channel}) {
            View row = findShownText(sheet, main.getString(option));
            assertNotNull(main.getString(option) + " is laid out", row);
            // A width above zero shows that the row was measured and laid out, not just added to
            // the sheet.
            assertTrue(row.getWidth() > 0);
        }
    }
}
