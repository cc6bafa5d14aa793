/*
 * Plays VOD items straight from the media library, without the details dialog, and checks what the
 * player does around an item: the resume position and the step to the next episode. Each test
 * serves its own playlist and keeps the server in a field so stop() can shut it. play() takes the
 * recorded start intent and builds VodPlayActivity itself, keeping the controller in player so
 * stop() can destroy it. The premium flag set by the episode test is reset in stop().
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.catalog.PlaybackManager;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import app.media.parse.VodFoldersKt;
import kotlin.Unit;
import premium.BillingStandIn;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.VodPlayActivity;
import wl.ztv.R;

/**
 * The VOD player's saved position: a movie of a provider's playlist, played from the media library
 * (no details dialog) and left at 1:35, saves its position as the player pauses; played again, the
 * player seeks to the saved second less one (DelayedTickTask). An episode that plays to its end goes
 * on to the next one (premium); when that one has no address (its provider was turned off), the
 * player closes (FinishActivityTask).
 */
@RunWith(RobolectricTestRunner.class)
public class VodMoreJobsTest {
    private HttpServer server;
    private ActivityController<VodPlayActivity> player;

    @After
    public void stop() {
        // Either test may leave its last player running, because the movie test only nulls the
        // field after its first play.
        if (player != null) {
            player.pause().stop().destroy();
        }
        BillingStandIn.setPurchasedForTest(false);
        AppContext.getInstance().playerState.sync();
        server.stop(0);
    }

    private static void waitFor(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        Screens.waitFor(what, 20L, condition);
    }

    /** Opens the row of the VOD screen's list that shows text. */
    private static void open(View screen, String text) throws InterruptedException {
        View list = screen.findViewById(R.id.vod_list);
        waitFor(text, () -> findShownText(list, text) != null);
        // This clicks any row and checks no header, so it serves folders and playable items alike.
        assertTrue(Screens.clickable(findShownText(list, text)).performClick());
        idle();
    }

    private MainActivity openLibrary() {
        MainActivity main = Screens.openHome();
        View tile = findShownText(main.getWindow().getDecorView(), main.getString(R.string.settings_media_library));
        assertNotNull("the media library tile", tile);
        Screens.clickTileOf(tile);
        idle();
        return main;
    }

    /** Clicks the movie in the library (no details dialog): the VOD player opens with it. */
    private VodPlayActivity play(MainActivity main, String title) throws InterruptedException {
        open(main.getWindow().getDecorView(), title);
        // The start is only recorded as an intent: peek waits without taking it, and get takes it,
        // so a later play sees only its own intent.
        waitFor("the player screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VodPlayActivity.class.getName(), intent.getComponent().getClassName());
        player = Robolectric.buildActivity(VodPlayActivity.class, intent).setup();
        VodPlayActivity activity = player.get();
        // A media item set on the player shows that the stream was handed over.
        waitFor("the stream", () -> activity.controller.player != null && activity.controller.player.getCurrentMediaItem() != null);
        return activity;
    }

    @Test
    public void movieLeftPartWayPlaysAgainFromWhereItStopped() throws Exception {
        byte[] playlist = ("#EXTM3U\n#EXTINF:-1 group-title=\"Dramas\",Quiet Harbour\nhttp://127.0.0.1:9/movie/u/p/77.mp4\n")
                .getBytes(StandardCharsets.UTF_8);
        server = Screens.serve("/resume.m3u", playlist);
        Screens.load(Screens.playlist(9961, "Resume Club", Screens.urlOf(server, "/resume.m3u")));
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);

        MainActivity main = openLibrary();
        View screen = main.getWindow().getDecorView();
        open(screen, "Resume Club");
        open(screen, VodFoldersKt.movieFolderName());
        open(screen, "Dramas");
        VodPlayActivity first = play(main, "Quiet Harbour");
        // The user watches to 1:35 and leaves: the player saves the position as it pauses.
        first.controller.player.seekTo(95000L);
        player.pause().stop().destroy();
        player = null;
        // Runs the main thread's queued tasks left from the shutdown before the movie is opened
        // again.
        idle();

        VodPlayActivity again = play(main, "Quiet Harbour");
        // The saved 95000 ms less one second gives 94000, the exact position waited for.
        waitFor("the seek to the saved position", () -> again.controller.player.getCurrentPosition() == 94000L);
    }

    /** Half a second of silence as a WAV file (8 kHz, mono, 16 bit). */
    private static byte[] silence() {
        // 8000 bytes of 16-bit mono samples at 8000 Hz make 4000 samples, which is half a second;
        // the data bytes are left all zero, which is silence.
        int data = 8000;
        // The RIFF, fmt and data headers take 44 bytes before the samples, and WAV fields are
        // little-endian.
        ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own field: 4 for WAVE, 24 for the fmt chunk
        // and 8 for the data header make 36, plus the data.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // fmt chunk: size 16, format 1 (PCM), 1 channel, 8000 samples per second, 16000 bytes per
        // second (8000 × 2), block align 2 and 16 bits per sample.
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return wav.array();
    }

    @Test
    public void aNextEpisodeWithoutAnAddressClosesThePlayer() throws Exception {
        // The playlist is built for each request by a supplier, so urlOf(server, ...) is read
        // after server has been assigned; both episodes point back at this server.
        server = Screens.serve("/night.m3u", () -> ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Dramas\",Night Shift S01 E01\n" + Screens.urlOf(server, "/series/u/p/1.mkv") + "\n"
                + "#EXTINF:-1 group-title=\"Dramas\",Night Shift S01 E02\n" + Screens.urlOf(server, "/series/u/p/2.mkv") + "\n")
                .getBytes(StandardCharsets.UTF_8));
        // A file name the player takes for a file stream (by its extension); the extractor finds
        // the WAV in it.
        byte[] wav = silence();
        // Every path under /series/ answers with the same silent WAV, so both episodes are
        // playable half-second files.
        server.createContext("/series/", exchange -> {
            exchange.sendResponseHeaders(200, wav.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wav);
            }
        });
        // The stored provider is kept so the test can turn it off while the first episode plays.
        ProviderRepository.Provider provider = Screens.load(Screens.playlist(9962, "Night Club", Screens.urlOf(server, "/night.m3u")));
        PlaybackManager.prefetchService.load(true, () -> Unit.INSTANCE);
        // Going on to the next episode is for premium users: the test's own call sets it.
        BillingStandIn.setPurchasedForTest(true);
        AppContext.getInstance().playerState.sync();

        MainActivity main = openLibrary();
        View screen = main.getWindow().getDecorView();
        open(screen, "Night Club");
        open(screen, VodFoldersKt.seriesFolderName());
        open(screen, "Dramas");
        open(screen, "Night Shift");
        // The row shows the episode under a name other than the playlist title, including the
        // double space, so the string must match exactly.
        VodPlayActivity episode = play(main, "Night Shift  №1.1");
        // The provider is turned off while its first episode plays: the next one has no address.
        provider.active = false;
        // Storing the change makes the inactive provider the one that the lookup for the next
        // episode finds.
        Screens.store(provider);
        // The first episode (half a second) plays to its end; the player goes on to the next one,
        // finds no address for it and closes.
        waitFor("the player to close", episode::isFinishing);
    }
}
