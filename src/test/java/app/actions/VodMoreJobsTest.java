package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.dialogView;
import static studio.daldefen.ottnavigator.Screens.findShownText;
import static studio.daldefen.ottnavigator.Screens.findText;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.catalog.PlaybackManager;
import app.media.parse.VodFoldersKt;
import kotlin.Unit;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.VodPlayActivity;
import wl.ztv.R;

/**
 * The VOD player's resume prompt: a movie of a provider's playlist, played from the media library
 * (no details dialog) and left at 1:35, saves its position as the player pauses; played again, the
 * player asks whether to continue from 01:35, and yes moves playback there.
 */
@RunWith(RobolectricTestRunner.class)
public class VodMoreJobsTest {
    private HttpServer server;
    private ActivityController<VodPlayActivity> player;

    @After
    public void stop() {
        if (player != null) {
            player.pause().stop().destroy();
        }
        server.stop(0);
    }

    private static void waitFor(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        Screens.waitFor(what, 20L, condition);
    }

    /** Opens the row of the VOD screen's list that shows text. */
    private static void open(View screen, String text) throws InterruptedException {
        View list = screen.findViewById(R.id.vod_list);
        waitFor(text, () -> findShownText(list, text) != null);
        assertTrue(Screens.clickable(findShownText(list, text)).performClick());
        idle();
    }

    /** Clicks the row of the open bottom sheet whose text starts with the given one. */
    private static void choose(String start) throws InterruptedException {
        waitFor(start, () -> dialogView().findViewById(R.id.bottom_sheet_grid) != null
                && Screens.findTextStartingWith(dialogView().findViewById(R.id.bottom_sheet_grid), start) != null);
        View row = Screens.findTextStartingWith(dialogView().findViewById(R.id.bottom_sheet_grid), start);
        assertTrue(Screens.clickable(row).performClick());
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
        waitFor("the player screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VodPlayActivity.class.getName(), intent.getComponent().getClassName());
        player = Robolectric.buildActivity(VodPlayActivity.class, intent).setup();
        VodPlayActivity activity = player.get();
        waitFor("the stream", () -> activity.controller.player != null && activity.controller.player.getCurrentMediaItem() != null);
        return activity;
    }

    @Test
    public void movieLeftPartWayIsOfferedFromWhereItStopped() throws Exception {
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
        idle();

        VodPlayActivity again = play(main, "Quiet Harbour");
        waitFor("the resume prompt", () -> dialogView().findViewById(R.id.bottom_sheet_grid) != null
                && findText(dialogView(), main.getString(R.string.cat_vr_continue)) != null);
        assertNotNull("the saved time", findText(dialogView(), "01:35"));
        assertEquals(0L, again.controller.player.getCurrentPosition());
        choose(main.getString(R.string.yes));
        assertEquals(95000L, again.controller.player.getCurrentPosition());
    }
}
