/*
 * Checks the live player's own sheets and keys on a two-channel playlist loaded as provider 9421.
 * The checks cover codec switching, volume and mute, taps on the picture, zoom, aspect and audio
 * delay per channel, Wi-Fi display, and the recent channel and archive lists. Setup maps the red
 * key to the playback sheet. It then starts PlayerActivity from the intent StartPlayerTask sends
 * and waits until the Exo engine has channel One. Tests then press keys and pick sheet entries by
 * their shown text. The teardown destroys the player first, then puts the codec and every key
 * setting back to its default. Tests that set the purchase flag or other settings undo them in
 * their own finally blocks.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.idle;
import static studio.daldefen.ottnavigator.Screens.idleUntil;
import static studio.daldefen.ottnavigator.Screens.loaded;
import static studio.daldefen.ottnavigator.Screens.press;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.catalog.ChannelMeta;
import app.media.parse.FakeUpnpDevice;
import app.catalog.PlaybackManager;
import app.mediasource.ExoPlayerEngine;
import app.player.StartPlayerTask;
import app.settings.Settings;
import app.strings.StringDecoder;
import player2.VlcPlayer;
import wl.ztv.R;

/**
 * The live player's settings through its own keys and sheets, on two channels of an M3U playlist
 * served here (a closed port: nothing is decoded): the codec switch and the codec settings, the
 * volume keys, zoom, audio delay and tracks, and Wi-Fi display (the renderer on 127.0.0.1 is built
 * from the StringDecoder tokens, as in WifiDisplayTest). The keys are mapped as the key settings
 * map them: the red key to the playback parameters, the volume and mute keys to their actions.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsJobsTest {
    private HttpServer server;
    private ActivityController<PlayerActivity> screen;
    private PlayerActivity player;

    @Before
    public void play() throws Exception {
        // Two is the channel the recent-channel and recent-archive tests go to. From One,
        // MEDIA_NEXT reaches it.
        server = Screens.serve("/", ("#EXTM3U\n#EXTINF:-1 group-title=\"Codecs\",One\nhttp://127.0.0.1:9/live/one.ts\n"
                + "#EXTINF:-1 tvg-rec=\"1\" group-title=\"Codecs\",Two\nhttp://127.0.0.1:9/live/two.ts\n").getBytes(StandardCharsets.UTF_8));
        // The server answers every path, so "/codecs.m3u" only names the request.
        Screens.load(Screens.playlist(9421, "Codecs", Screens.urlOf(server, "/codecs.m3u")));
        // Key action 183 is KEYCODE_PROG_RED, the key playbackParameters presses.
        Settings.put(Settings.keyAction183, "playback");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new StartPlayerTask(null, null, null, caller, 0, loaded("One"), null, null, 0L, null, false).run();
        screen = Robolectric.buildActivity(PlayerActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        player = screen.get();
        // idleUntil does not fail on timeout. A player that never reaches ExoPlayer shows up in
        // the test's own assertions instead.
        idleUntil(() -> player.engine instanceof ExoPlayerEngine && player.playback.channel != null);
    }

    @After
    public void stop() {
        screen.pause().stop().destroy();
        // These go back to their defaults, not to earlier values, so a default that a test relies
        // on must be the stored one.
        for (Settings setting : new Settings[] {Settings.CODEC, Settings.keyAction183, Settings.keyAction24, Settings.keyAction25,
                Settings.keyAction164, Settings.keyAction184}) {
            Settings.put(setting, setting.getDefaultValue());
        }
        server.stop(0);
    }

    /** Clicks the entry of the open sheet that shows the text. */
    private static void choose(String text) {
        // The idle after the click lets the next sheet or the playback change appear before the
        // caller looks for it.
        Screens.clickShownText(dialogView(), text);
        idle();
    }

    /** The playback parameters sheet (red key), then its entry. */
    private void playbackParameters(int entry) {
        // press idles 100 ms, so the sheet is showing when its entry is searched.
        press(player, KeyEvent.KEYCODE_PROG_RED);
        choose(player.getString(entry));
    }

    @Test
    public void theCodecSwitchEntryChangesTheEngineAndTheChosenCodecPlaysTheNextChannel() throws Exception {
        playbackParameters(R.string.play_switch_codec);
        choose(player.getString(R.string.play_switch_codec_vlc));
        // The engine is swapped asynchronously, so the looper is idled until VLC is in place.
        idleUntil(() -> player.engine instanceof VlcPlayer);
        assertTrue("the switch entry plays the channel in VLC", player.engine instanceof VlcPlayer);
        assertEquals("One", player.playback.channel.number);

        // The next channel plays in the codec of the settings: the default, ExoPlayer.
        press(player, KeyEvent.KEYCODE_MEDIA_NEXT);
        // The wait needs both the new channel and the engine change, since the channel changes
        // first.
        idleUntil(() -> "Two".equals(player.playback.channel.number) && player.engine instanceof ExoPlayerEngine);
        assertTrue(player.engine instanceof ExoPlayerEngine);

        // The codec settings, opened from the switch sheet: VLC is chosen there.
        playbackParameters(R.string.play_switch_codec);
        // The codec settings are reached through the switch sheet's details entry, then the codec
        // row, then the VLC choice.
        choose(player.getString(R.string.cfg_codec_details_title));
        choose(player.getString(R.string.settings_codec));
        choose(player.getString(R.string.play_switch_codec_vlc));
        assertEquals("vlc", Settings.CODEC.getString());
        // With two channels, next from Two wraps round to One.
        press(player, KeyEvent.KEYCODE_MEDIA_NEXT);
        idleUntil(() -> "One".equals(player.playback.channel.number) && player.engine instanceof VlcPlayer);
        assertTrue("the next channel plays in the chosen codec", player.engine instanceof VlcPlayer);
    }

    /**
     * The key pressed and released without idling: while the stream doesn't play (a closed port),
     * the progress tick puts the HUD back to the player's state.
     */
    private void key(int keyCode) {
        // Unlike Screens.press, nothing idles here. The HUD text is read before the progress tick
        // can reset it.
        player.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        player.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void volumeAndMuteKeysChangeTheStreamAndTheHudShowsIt() {
        Settings.put(Settings.keyAction24, "vol_up");
        Settings.put(Settings.keyAction25, "vol_down");
        Settings.put(Settings.keyAction164, "mute");
        AudioManager audio = (AudioManager) player.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting at half the maximum leaves room to go one step up and back down.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        int before = max / 2;

        key(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // For a maximum of 15, before is 7 and one step up gives 8, shown as round(800 / 15.0) =
        // 53, so "…: 53%".
        String shown = player.getString(R.string.hud_short_volume) + ": " + Math.round((before + 1) * 100.0 / max) + "%";
        assertEquals(shown, player.overlayView.getShortHudInfo().getText().toString());
        assertEquals(View.VISIBLE, player.overlayView.getShortHudInfo().getVisibility());

        key(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(before, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Back at the starting level and not muted, so the mute seen next can only come from the
        // mute key.
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        key(KeyEvent.KEYCODE_VOLUME_MUTE);
        assertTrue("the mute key mutes the music stream", audio.isStreamMute(AudioManager.STREAM_MUSIC));
        // Muting leaves the HUD showing the level from before, not zero.
        assertEquals(player.getString(R.string.hud_short_volume) + ": " + Math.round(before * 100.0 / max) + "%",
                player.overlayView.getShortHudInfo().getText().toString());
    }

    @Test
    public void aTapOnThePictureTogglesTheHud() {
        View picture = player.findViewById(R.id.click_catcher);
        boolean shown = player.hudShown;
        float x = picture.getWidth() / 2f;
        float y = picture.getHeight() / 2f;
        // A down and an up 50 ms apart at the same point form a tap at the view's centre.
        picture.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        picture.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 50L, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The looper is idled 500 ms, not the usual 100, so tap handling that is posted with a
        // delay also runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(!shown, player.hudShown);
    }

    @Test
    public void zoomAspectAndAudioDelayAreKeptForTheChannelAndTheTrackKindsAreOffered() {
        playbackParameters(R.string.settings_player_resize_mode_zoom);
        choose("120%");
        playbackParameters(R.string.player_menu_audio_delay);
        choose("250 ms");
        playbackParameters(R.string.player_menu_aspect_ratio_title);
        choose("Fill");
        // Zoom, delay and aspect are stored in the channel's metadata, which is read back here for
        // One.
        ChannelMeta meta = PlaybackManager.syncService.forChannel(loaded("One"));
        assertEquals("Fill", meta.resize);
        assertEquals(2, player.engine.scaleMode);
        assertEquals(Integer.valueOf(120), meta.zoom);
        assertEquals(Integer.valueOf(250), meta.audioDelay);
        // Two was never changed, so its zoom stays null. The settings are kept per channel, not
        // globally.
        assertEquals(null, PlaybackManager.syncService.forChannel(loaded("Two")).zoom);

        playbackParameters(R.string.media_tracks);
        // Each track kind's label must be shown in the tracks sheet.
        for (int kind : new int[] {R.string.media_tracks_audio, R.string.media_tracks_video, R.string.media_tracks_sub}) {
            assertNotNull(player.getString(kind), findShownText(dialogView(), player.getString(kind)));
        }
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void theWifiDisplayRowOfThePlaybackParametersSendsTheChannel() throws Exception {
        // These decoded tokens name the renderer's service, actions and argument. The same values
        // build the fake device's actions and read back its recorded calls.
        String transport = StringDecoder.decode(-226845335730588L);
        String setUri = StringDecoder.decode(-226995659585948L);
        String uriArgument = StringDecoder.decode(-223452311566748L);
        String play = StringDecoder.decode(-227072968997276L);
        // try-with-resources closes the fake renderer even when an assertion fails.
        try (FakeUpnpDevice renderer = new FakeUpnpDevice(StringDecoder.decode(-226664947104156L) + "1", "Living room", "")
                .action(transport, setUri, Arrays.asList(StringDecoder.decode(-223396476991900L), uriArgument,
                        StringDecoder.decode(-223499556207004L)), "")
                .action(transport, play, Arrays.asList(StringDecoder.decode(-225522485803420L),
                        StringDecoder.decode(-225578320378268L)), "").start()) {
            // Discovery is pointed at the fake device's group. The property is cleared in the
            // finally block.
            System.setProperty("upnp.ssdp.group", renderer.group());
            premium.BillingStandIn.setPurchasedForTest(true);
            app.playback.AppContext.getInstance().playerState.sync();
            Settings.put(Settings.wifiDisplayEnabled, true);
            try {
                playbackParameters(R.string.wifi_display);
                // Polls every 50 ms and fails after 15 s.
                Screens.waitFor("the renderer list", 50L, () -> findShownText(dialogView(), "Living room") != null);
                choose("Living room");
                // Play is awaited because it comes after the URI is set, so the set call is
                // already recorded when it arrives.
                Screens.waitFor("Play", 50L, () -> !renderer.calls(play).isEmpty());
                List<FakeUpnpDevice.Call> sent = renderer.calls(setUri);
                // The last recorded set call must carry channel One's stream URL.
                assertEquals("http://127.0.0.1:9/live/one.ts", sent.get(sent.size() - 1).arguments.get(uriArgument));
            } finally {
                System.clearProperty("upnp.ssdp.group");
                premium.BillingStandIn.setPurchasedForTest(false);
                app.playback.AppContext.getInstance().playerState.sync();
                Settings.put(Settings.wifiDisplayEnabled, false);
            }
        }
    }

    @Test
    public void theRecentChannelsKeyListsTheWatchedProgrammeAndItsPickPlaysIt() throws Exception {
        // A programme of channel Two that is on now, watched a minute into, as the player records it.
        long now = System.currentTimeMillis();
        // Starts 600000 ms (10 minutes) before now and ends 1200000 ms (20 minutes) after, so the
        // programme is on now.
        app.epg2.EpgProgram watched = new app.epg2.EpgProgram(now - 600000L, now + 1200000L, loaded("Two").key);
        watched.title = "Evening news";
        app.catalog.StreamReporter.INSTANCE.savePosition(null, watched, null, 60);
        // Key action 184 is KEYCODE_PROG_GREEN, pressed next.
        Settings.put(Settings.keyAction184, "last");
        press(player, KeyEvent.KEYCODE_PROG_GREEN);
        Screens.waitFor("the recent channels list", 50L, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && findShownText(dialogView(), "Evening news") != null);
        choose("Evening news");
        idleUntil(() -> "Two".equals(player.playback.channel.number));
        assertEquals("the pick plays the programme's channel", "Two", player.playback.channel.number);
    }

    @Test
    public void theRecentArchivePromptIsSwitchedOffFromItsSheet() throws Exception {
        premium.BillingStandIn.setPurchasedForTest(true);
        app.playback.AppContext.getInstance().playerState.sync();
        try {
            // A programme of the catch-up channel watched a minute into, as the archive player records it.
            long now = System.currentTimeMillis();
            // Runs from an hour ago to half an hour ago, so the programme has already ended when
            // it is recorded.
            new app.catalog.RecentUpdateTask(new app.channel.Program(new app.epg2.EpgProgram(now - 3600000L, now - 1800000L,
                    loaded("Two").key)), 60000L).invoke();
            // Next from One goes to Two, the channel with the recorded archive programme, and the
            // prompt is expected.
            press(player, KeyEvent.KEYCODE_MEDIA_NEXT);
            Screens.waitFor("the recent archive prompt", 50L, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && findShownText(dialogView(), player.getString(R.string.do_not_offer_any_more)) != null);
            choose(player.getString(R.string.do_not_offer_any_more));
            // Choosing the entry turns the archive offer off in the settings at once.
            assertFalse(Settings.offerRecentArchive.getBoolean());
            idleUntil(() -> "Two".equals(player.playback.channel.number));
            assertEquals("it plays live", 0, player.playback.playbackState);
        } finally {
            Settings.put(Settings.offerRecentArchive, true);
            // The archive history is emptied so the recorded programme does not reach later tests.
            app.player.ArchiveHistory.history = new java.util.ArrayList<>();
            premium.BillingStandIn.setPurchasedForTest(false);
            app.playback.AppContext.getInstance().playerState.sync();
        }
    }
}
