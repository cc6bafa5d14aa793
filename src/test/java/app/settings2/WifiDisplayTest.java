/*
 * Plays a fixed film URL in VodPlayActivity and casts it to a FakeUpnpDevice that accepts the two
 * AVTransport actions. A system property points the app's SSDP search at the device's group. The
 * test then clicks through the player menu, the playback sheet and the renderer list. The search
 * and the SOAP calls finish asynchronously, so each step is polled with waitFor before the next
 * one runs. The test then checks the single search, the URI in the last SetAVTransportURI and that
 * Play was the renderer's last call.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static studio.daldefen.ottnavigator.Screens.clickShownText;
import static studio.daldefen.ottnavigator.Screens.findShownText;

import android.app.Dialog;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.media.parse.FakeUpnpDevice;
import app.playback.AppContext;
import app.playback.VodPlayerController;
import app.settings.Settings;
import app.strings.StringDecoder;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.VodPlayActivity;
import wl.ztv.R;

/**
 * Wi-Fi display as the VOD player's menu offers it: a tap on the picture opens the menu, the
 * playback parameters row opens its sheet, whose Wi-Fi display row (premium users only) searches
 * for renderers and lists them; picking the renderer that runs on 127.0.0.1 sends it the stream
 * URL (AVTransport SetAVTransportURI), then Play.
 *
 * The service type, action and argument names that the program compares with the renderer's are
 * hidden strings: the fake renderer is built from the StringDecoder tokens of those ids. The tokens
 * are digits, which can't name an XML element: the renderer reads the arguments from the request
 * text and answers with an empty SOAP body (these actions have no out arguments).
 */
@RunWith(RobolectricTestRunner.class)
public class WifiDisplayTest {
    /**
     * Never fetched during the test; it is only compared with the URI the renderer receives.
     */
    private static final String URL = "http://127.0.0.1:9/vod/film.mp4";

    @After
    public void reset() {
        // The group property, the purchase flag and the player state are process-wide, so they are
        // reset after every run.
        System.clearProperty("upnp.ssdp.group");
        BillingStandIn.setPurchasedForTest(false);
        AppContext.getInstance().playerState.sync();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        Screens.waitFor(what, 50L, condition);
    }

    @Test
    public void pickedRendererGetsTheStreamUrl() throws Exception {
        // Decoded at run time, so the fake renderer uses exactly the names the program compares
        // with. SetAVTransportURI takes three arguments and Play takes two.
        String transport = StringDecoder.decode(-226845335730588L);
        String setUri = StringDecoder.decode(-226995659585948L);
        String play = StringDecoder.decode(-227072968997276L);
        String uriArgument = StringDecoder.decode(-223452311566748L);
        List<String> setUriArguments = Arrays.asList(StringDecoder.decode(-223396476991900L), uriArgument,
                StringDecoder.decode(-223499556207004L));
        List<String> playArguments = Arrays.asList(StringDecoder.decode(-225522485803420L), StringDecoder.decode(-225578320378268L));
        // The try-with-resources block closes the renderer even when an assertion fails. Its
        // device type is the decoded token with "1" appended.
        try (FakeUpnpDevice renderer = new FakeUpnpDevice(StringDecoder.decode(-226664947104156L) + "1", "Living room", "")
                .action(transport, setUri, setUriArguments, "")
                .action(transport, play, playArguments, "").start()) {
            // Set before the activity starts, so its search goes to this renderer's group.
            System.setProperty("upnp.ssdp.group", renderer.group());
            BillingStandIn.setPurchasedForTest(true);
            AppContext.getInstance().playerState.sync();
            // The Wi-Fi display row needs both the setting switched on and a premium user.
            Settings.put(Settings.wifiDisplayEnabled, true);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodPlayActivity.class)
                    .putExtra("vod_title", "Film").putExtra("vod_url", URL);
            ActivityController<VodPlayActivity> screen = Robolectric.buildActivity(VodPlayActivity.class, intent).setup();
            VodPlayActivity activity = screen.get();
            VodPlayerController controller = activity.controller;

            activity.findViewById(R.id.click_catcher).performClick();
            waitFor("the menu", () -> findShownText(controller.views.menuView, activity.getString(R.string.player_menu_playback_parameters_title)) != null);
            clickShownText(controller.views.menuView, activity.getString(R.string.player_menu_playback_parameters_title));
            // The sheet counts as open only when the latest dialog exists and shows the
            // wifi_display label.
            waitFor("the playback sheet", () -> ShadowDialog.getLatestDialog() != null
                    && findShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.wifi_display)) != null);
            // The sheet is kept so the next wait can tell the renderer list apart from it: that
            // wait needs a different latest dialog.
            Dialog sheet = ShadowDialog.getLatestDialog();
            clickShownText(sheet.getWindow().getDecorView(), activity.getString(R.string.wifi_display));

            waitFor("the renderer list", () -> ShadowDialog.getLatestDialog() != sheet
                    && findShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Living room") != null);
            // Exactly one search was made, and its HOST header names the group from the property,
            // which shows the property was used.
            assertEquals(1, renderer.searches.size());
            assertTrue(renderer.searches.get(0).contains("HOST: " + renderer.group()));
            clickShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Living room");

            // Play is sent after SetAVTransportURI, so once Play has arrived the URI call has too.
            // The last URI call is the one checked, in case there were several.
            waitFor("Play", () -> !renderer.calls(play).isEmpty());
            List<FakeUpnpDevice.Call> sent = renderer.calls(setUri);
            assertEquals(URL, sent.get(sent.size() - 1).arguments.get(uriArgument));
            // No call arrived after Play.
            assertEquals(play, renderer.calls.get(renderer.calls.size() - 1).action);
            // The activity is closed inside the try block, so it stops before the renderer shuts
            // down.
            screen.pause().stop().destroy();
        }
    }
}
