/*
 * Serves two XMLTV documents from a loopback HTTP server, one plain and one gzipped, and runs each
 * through EpgSourceLoader as one provider source. It then reads the stored programmes back through
 * the archive service. Each load builds its own ContentFilter that maps the provider id to the
 * test's two channels. After the load, the filter's counter and tags report what was taken in and
 * whether any step logged an error. Both loads run to completion before either channel's guide is
 * read, because the reads check both channels.
 */
package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import app.epg2.EpgProgram;
import app.strings.StringDecoder;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.SyncRunnable;

/**
 * A provider's XMLTV source, served from this machine plain and gzipped, goes through the guide
 * load's per-source step (EpgSourceLoader: download, XmltvParser, EpgWriter's day files) and is read
 * back where the TV guide (fillPrograms) and the programme details (findProgram) read it.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgLoadTest {

    private static final long MINUTE = 60_000L;
    /**
     * The channels' providerId, the filter page's key and the source's provider list all use this
     * value; if they differ, the loader has no page to match channels against.
     */
    private static final int PROVIDER_ID = 7;

    private HttpServer server;
    /**
     * Index 0 holds the plain body and index 1 the gzipped one; the test must fill both before
     * calling load, because the handler sends whichever is selected.
     */
    private final byte[][] bodies = new byte[2][];

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server on
        // this machine.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The body is chosen only by the path's ".gz" suffix, so "/guide.xml.gz" gets the
            // compressed document and any other path gets the plain one.
            byte[] body = exchange.getRequestURI().getPath().endsWith(".gz") ? bodies[1] : bodies[0];
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Formats an instant as an XMLTV timestamp in UTC with an explicit offset; for example, 0 ms
     * gives "19700101000000 +0000".
     */
    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millis) + " +0000";
    }

    /** One channel entry and two programmes: one on air at now, one after it. */
    private static String xmltv(String channelId, String title, long now) {
        // Rounds now down to the minute and moves it 30 minutes back. For now = 10:07:42, start =
        // 09:37:00, so the first programme runs 09:37 to 10:37, covering now, and the next runs
        // 10:37 to 11:37.
        long start = now - now % MINUTE - 30 * MINUTE;
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
                + "<channel id=\"" + channelId + "\"><display-name>Other name</display-name></channel>\n"
                + "<programme start=\"" + time(start) + "\" stop=\"" + time(start + 60 * MINUTE)
                + "\" channel=\"" + channelId + "\"><title>" + title + " now</title><desc>On air.</desc></programme>\n"
                + "<programme start=\"" + time(start + 60 * MINUTE) + "\" stop=\"" + time(start + 120 * MINUTE)
                + "\" channel=\"" + channelId + "\"><title>" + title + " next</title></programme>\n"
                + "</tv>\n";
    }

    private static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(data);
        }
        return bytes.toByteArray();
    }

    /**
     * The epgId must equal the XMLTV channel id for the programmes to attach to this channel; the
     * display name in the document matches neither channel's key nor its number.
     */
    private static Channel channel(String key, String epgId) {
        Channel channel = new Channel();
        channel.number = key;
        channel.assignKey(key, key);
        channel.epgId = epgId;
        channel.providerId = PROVIDER_ID;
        return channel;
    }

    /**
     * Runs the provider source as EpgLoader.loadSources runs each one: the provider's channel page
     * in the filter, the source keyed by the provider id, the worker on a SyncRunnable.
     */
    private ContentFilter load(String path, List<Channel> channels) {
        ContentFilter filter = new ContentFilter(true);
        filter.pagesById.put(PROVIDER_ID, new ContentFilter.NameIndex(channels, true));
        // The stand-in strings: an address holding the scheme token is taken as it is.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/"
                + StringDecoder.decode(-239128942197148L) + path;
        ProgramKey source = new ProgramKey(2, url, Collections.singletonList(PROVIDER_ID), false, false, 8);
        CopyOnWriteArrayList<Object> failures = new CopyOnWriteArrayList<>();
        // run() is called directly rather than on a thread, so the download, parse and write are
        // finished before the assertions below; exceptions are collected in failures.
        new SyncRunnable(new EpgSourceLoader(filter, null), source, failures).run();
        assertTrue(failures.toString(), failures.isEmpty());
        // A download or parse failure is logged into the filter's tags as "<source>: ERR:...".
        for (String tag : filter.tags) {
            // Checked tag by tag so that a single failed source shows up together with the full
            // list of tags.
            assertTrue(filter.tags.toString(), !tag.contains(": ERR:"));
        }
        return filter;
    }

    private static void assertGuideAndDetails(Channel channel, String title, long now) {
        List<Program> guide = new ArrayList<>();
        // The window runs from an hour before now to three hours after, which holds both
        // programmes (at most 30 minutes before now to 90 minutes after), so exactly two are
        // expected.
        PlaybackManager.archiveService.fillPrograms(guide, channel, now - 60 * MINUTE, now + 180 * MINUTE, false);
        assertEquals(2, guide.size());

        // With false the lookup returns the programme on air at now; with true it returns the one
        // that follows.
        EpgProgram onAir = PlaybackManager.archiveService.findProgram(channel, now, false);
        assertNotNull(onAir);
        assertEquals(title + " now", onAir.title);
        EpgProgram next = PlaybackManager.archiveService.findProgram(channel, now, true);
        assertNotNull(next);
        assertEquals(title + " next", next.title);
    }

    @Test
    public void plainAndGzippedSourcesReachTheGuideAndTheDetails() throws Exception {
        long now = System.currentTimeMillis();
        bodies[0] = xmltv("plain.id", "Plain", now).getBytes(StandardCharsets.UTF_8);
        bodies[1] = gzip(xmltv("packed.id", "Packed", now).getBytes(StandardCharsets.UTF_8));
        Channel plain = channel("plain", "plain.id");
        Channel packed = channel("packed", "packed.id");
        List<Channel> channels = new ArrayList<>();
        channels.add(plain);
        channels.add(packed);

        ContentFilter first = load("/guide.xml", channels);
        // Each document holds one channel and two programmes; the counter is expected to read 2
        // after each load, and the tags are printed if it does not.
        assertEquals(first.tags.toString(), 2, first.counter.get());
        // The ".gz" path makes the handler send bodies[1], so this load goes through decompression
        // before parsing.
        ContentFilter second = load("/guide.xml.gz", channels);
        assertEquals(second.tags.toString(), 2, second.counter.get());

        assertGuideAndDetails(plain, "Plain", now);
        assertGuideAndDetails(packed, "Packed", now);
    }
}
