/*
 * Counts the periodic jobs queued on PlaybackManager.executor after the app starts, and checks
 * that restarts, refreshes and a timed reload leave that count unchanged. repeatingJobs samples
 * the queue repeatedly and returns only when two samples in a row agree while no job is running,
 * because a running job is out of the queue and would lower the count. The first test also sets a
 * four-digit access code through the settings menus, and stop() clears it afterwards.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.provider.ProviderRepository;
import app.settings.Settings;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import wl.ztv.R;

/**
 * The services' repeating jobs as the user meets them: the start puts them on the shared
 * executor, and leaving the app and coming back (three times) adds none; an access code set in
 * the settings grants access, and leaving the app ends it; three refreshes from the providers
 * screen and a timed reload (each sync asks the guide for one load) add none either.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private ActivityController<MainActivity> controller;

    @After
    public void stop() {
        // The code the first test sets is kept in the settings, so it is cleared after every test.
        Settings.put(Settings.restrictedCode, "");
    }

    /** The repeating jobs waiting on the services' executor, counted once none of its jobs runs. */
    private static int repeatingJobs() throws InterruptedException {
        ScheduledThreadPoolExecutor executor = PlaybackManager.executor;
        // The two start values differ so the first poll cannot pass, and -2 also marks a poll
        // taken while a job was running; it is never a real count.
        int[] counts = {-1, -2};
        Screens.waitFor("the services' jobs to settle", 50L, () -> {
            counts[0] = counts[1];
            counts[1] = executor.getActiveCount() == 0 ? count(executor) : -2;
            // Needs the same positive count twice in a row, such as 3 and then 3. A 3 followed by
            // a 4, or a poll taken during a running job, starts the agreement over.
            return counts[1] > 0 && counts[0] == counts[1];
        });
        return counts[1];
    }

    private static int count(ScheduledThreadPoolExecutor executor) {
        int count = 0;
        // toArray takes a snapshot, so workers taking jobs in the meantime do not disturb the
        // loop. Queued entries of a ScheduledThreadPoolExecutor are RunnableScheduledFutures, and
        // isPeriodic separates repeating jobs from one-shot delays.
        for (Runnable job : executor.getQueue().toArray(new Runnable[0])) {
            if (((RunnableScheduledFuture<?>) job).isPeriodic()) {
                count++;
            }
        }
        return count;
    }

    /** Leaves the home screen (if one is open) and opens a new one, as the user coming back. */
    private MainActivity start() {
        if (controller != null) {
            // The old activity is paused and stopped but not destroyed, as when the user leaves
            // the app.
            controller.pause().stop();
        }
        controller = Screens.startMain();
        Screens.idle();
        return controller.get();
    }

    @Test
    public void leavingAndComingBackKeepsTheJobsAndEndsTheAccess() throws Exception {
        MainActivity main = start();
        int started = repeatingJobs();

        // An access code set in the settings grants access until the user leaves.
        main.getFragment().openMenu(main);
        Screens.idle();
        for (int text : new int[]{R.string.menu_settings, R.string.settings_extended, R.string.ch_man_restrict_access,
                R.string.cfg_set_restricted_code}) {
            Screens.clickShownText(Screens.dialogView(), main.getString(text));
            Screens.idle();
        }
        Dialog code = ShadowDialog.getLatestDialog();
        // A new code is taken once its four digits were keyed.
        for (int key : new int[]{KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_7}) {
            code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            Screens.idle();
        }
        assertEquals("0007", Settings.restrictedCode.getString(true));
        // Right after the code is set, no PIN is needed; after each start() that follows, a PIN
        // must be needed again.
        assertFalse("the code set grants access", PermissionRequester.needsPin());

        for (int i = 1; i <= 3; i++) {
            start();
            assertTrue("leaving ended the access", PermissionRequester.needsPin());
            assertEquals("repeating jobs after coming back " + i + " times", started, repeatingJobs());
        }
    }

    @Test
    public void refreshesAndATimedReloadKeepTheJobs() throws Exception {
        AtomicInteger loads = new AtomicInteger();
        // The playlist's header asks for a reload every minute, which the timed sync does.
        byte[] playlist = ("#EXTM3U refresh=\"1\"\n#EXTINF:-1 group-title=\"Dune\",Sand Cam\n"
                + "http://127.0.0.1:9/dune/sand.ts\n").getBytes(StandardCharsets.UTF_8);
        // Every request to the playlist increments loads, so a refresh or reload shows up as the
        // counter going up.
        HttpServer server = Screens.serve("/dune.m3u", () -> {
            loads.incrementAndGet();
            return playlist;
        });
        ProviderRepository.Provider provider = Screens.store(Screens.playlist(9741, "Dune list", Screens.urlOf(server, "/dune.m3u")));
        try {
            MainActivity main = start();
            int started = repeatingJobs();

            Dialog screen = Screens.openProvidersScreen(main);
            for (int i = 1; i <= 3; i++) {
                int before = loads.get();
                assertTrue(screen.findViewById(R.id.manage_refresh).performClick());
                // The wait ends once the server has seen a request beyond the count taken before
                // the click.
                Screens.waitFor("refresh " + i, 50L, () -> loads.get() > before);
                assertEquals("repeating jobs after " + i + " refreshes", started, repeatingJobs());
            }

            // The timed sync passes once a minute; the reload is due at the first or second pass.
            int before = loads.get();
            // 150 seconds covers two passes of the once-a-minute sync with time to spare; the loop
            // runs the main thread's tasks every 200 ms until a load arrives or the time runs out.
            long until = System.currentTimeMillis() + 150000L;
            while (loads.get() == before && System.currentTimeMillis() < until) {
                Screens.idle();
                Thread.sleep(200L);
            }
            assertTrue("the timed reload ran", loads.get() > before);
            assertEquals("repeating jobs after the timed reload", started, repeatingJobs());
        } finally {
            // The finally block removes the stored provider and stops the server even when an
            // assertion fails, so later tests do not load this playlist.
            ProviderRepository.INSTANCE.removeProvider(provider, Settings.defaults.getPreferences());
            server.stop(0);
        }
    }
}
