package app.media.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.settings.Settings;

/**
 * The DLNA media library (DlnaProvider, loaded into the VOD catalog by CatalogLoader.fetchInto as
 * its DLNA task does) finds a media server that runs on 127.0.0.1 by SSDP, reads its description
 * and asks its ContentDirectory for the root's children.
 *
 * The catalog's own start (CatalogLoader.startLoading) schedules that task only when
 * AppState.flagEnabled is off, and the program sets it on; the test therefore runs the task's call.
 * The Browse answer is then read through SignatureVerifier.createParser, whose XML feature is a
 * hidden string that Android's parser rejects under the StringDecoder stand-in, so the server's
 * folders and items don't come out here (README): the test checks what runs up to that point.
 */
@RunWith(RobolectricTestRunner.class)
public class DlnaProviderTest {
    private static final String CONTENT_DIRECTORY = "urn:schemas-upnp-org:service:ContentDirectory:1";
    private static final List<String> BROWSE_ARGUMENTS =
            Arrays.asList("ObjectID", "BrowseFlag", "Filter", "StartingIndex", "RequestedCount", "SortCriteria");
    private static final String DIDL = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
            + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
            + "<container id=\"1\" parentID=\"0\" restricted=\"1\"><dc:title>Films</dc:title>"
            + "<upnp:class>object.container.storageFolder</upnp:class></container>"
            + "<item id=\"2\" parentID=\"0\" restricted=\"1\"><dc:title>Trailer</dc:title>"
            + "<upnp:class>object.item.videoItem</upnp:class>"
            + "<res protocolInfo=\"http-get:*:video/mp4:*\" duration=\"0:01:30.000\">http://127.0.0.1:9/trailer.mp4</res>"
            + "</item></DIDL-Lite>";

    @After
    public void reset() {
        System.clearProperty("upnp.ssdp.group");
        PlaybackManager.library.root.children.removeIf(item -> "Home media".equals(item.info.title));
    }

    @Test
    public void libraryFindsTheMediaServerAndBrowsesItsRoot() throws Exception {
        String icons = "<iconList>"
                + "<icon><mimetype>image/png</mimetype><width>48</width><height>48</height><depth>24</depth><url>/icons/small.png</url></icon>"
                + "<icon><mimetype>image/png</mimetype><width>120</width><height>120</height><depth>24</depth><url>/icons/large.png</url></icon>"
                + "</iconList>";
        String browseAnswer = "<u:BrowseResponse xmlns:u=\"" + CONTENT_DIRECTORY + "\"><Result>" + FakeUpnpDevice.escape(DIDL)
                + "</Result><NumberReturned>2</NumberReturned><TotalMatches>2</TotalMatches><UpdateID>1</UpdateID></u:BrowseResponse>";
        try (FakeUpnpDevice server = new FakeUpnpDevice("urn:schemas-upnp-org:device:MediaServer:1", "Home media", icons)
                .action(CONTENT_DIRECTORY, "Browse", BROWSE_ARGUMENTS, browseAnswer).start()) {
            System.setProperty("upnp.ssdp.group", server.group());
            Settings.put(Settings.vodEnabled, true);
            Settings.put(Settings.dlnaVod, true);
            CatalogLoader library = PlaybackManager.library;
            CatalogLoader.LoadState state = new CatalogLoader.LoadState(null, 0, 0, 7);
            state.total++;

            CatalogLoader.fetchInto(library, new DlnaProvider(), state);

            assertEquals(1, server.searches.size());
            assertTrue(server.searches.get(0).contains("HOST: " + server.group()));
            List<FakeUpnpDevice.Call> browses = server.calls("Browse");
            assertEquals(1, browses.size());
            Map<String, String> expected = new LinkedHashMap<>();
            expected.put("ObjectID", "0");
            expected.put("BrowseFlag", "BrowseDirectChildren");
            expected.put("Filter", "*");
            expected.put("StartingIndex", "0");
            expected.put("RequestedCount", "0");
            expected.put("SortCriteria", "");
            assertEquals(expected, browses.get(0).arguments);

            VodItem group = null;
            for (VodItem item : library.root.children) {
                if ("Home media".equals(item.info.title)) {
                    group = item;
                }
            }
            assertNotNull("the server's group is in the catalog", group);
            assertEquals(server.base() + "/icons/large.png", group.info.iconUrl);
            assertEquals(1, state.done);
        }
    }

    /** Live threads of the UPnP control points' task groups (their receive loops). */
    private static long searchThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && thread.getName().startsWith("mmupnp-cp-")).count();
    }

    @Test
    public void aSearchInterruptedWhileItWaitsReleasesItsSocketAndThreads() throws Exception {
        try (FakeUpnpDevice server = new FakeUpnpDevice("urn:schemas-upnp-org:device:MediaServer:1", "Home media", "").start()) {
            System.setProperty("upnp.ssdp.group", server.group());
            long before = searchThreads();
            // The library's load is cancelled while the scanner waits two seconds for answers.
            Thread.currentThread().interrupt();
            try {
                new DlnaProvider.DlnaDeviceScanner().collectItems();
                fail("the wait is interrupted");
            } catch (InterruptedException expected) {
                // the load ends here
            }
            // The search socket is closed, so its receive loop and the task group's threads end.
            long deadline = System.currentTimeMillis() + 5000L;
            while (searchThreads() > before && System.currentTimeMillis() < deadline) {
                Thread.sleep(50L);
            }
            assertTrue("the search's threads end", searchThreads() <= before);
        }
    }
}
