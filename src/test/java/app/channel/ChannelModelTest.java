/*
 * Checks three channel-model rules. Channels written by ProgramWriter and read back by
 * ProgramReader keep their key, number, logo, EPG key and archive depth, and channels of one group
 * share a single Category object. A Program takes its start and end from its guide entry with the
 * milliseconds dropped. A thirty-day archive starts thirty days back, which needs long arithmetic.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.cache.DiskCache;
import app.cache.ProgramReader;
import app.cache.ProgramWriter;
import app.epg2.EpgProgram;
import app.provider.IconCategory;
import org.junit.Test;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class ChannelModelTest {

    /**
     * Same helper as in the other tests: the title is used as both the number and the key's title,
     * and the category may be null where the group does not matter.
     */
    private static Channel channel(String key, String title, Category category) {
        Channel channel = new Channel();
        channel.number = title;
        channel.assignKey(key, title);
        channel.category = category;
        return channel;
    }

    @Test
    public void channelsReadFromTheCacheShareOneCategoryPerGroup() throws Exception {
        // Static state shared across the run is emptied before writing, so the three reads below
        // start from nothing left over by an earlier test.
        DiskCache.ProgramSpec.channels.clear();
        Category news = new Category(IconCategory.News, "news", "News");
        Channel first = channel("n1", "News One", news);
        first.imageUrl = "http://127.0.0.1/n1.png";
        first.tvgName = "news.one";
        first.setDurationDays("3");
        Channel second = channel("n2", "News Two", news);
        Channel other = channel("s1", "Sport", new Category(IconCategory.Sports, "sport", "Sport"));

        // All three channels go into one buffer in order and are read back in the same order, so
        // a, b and c correspond to first, second and other.
        MessageBufferPacker packer = MessagePack.newDefaultBufferPacker();
        for (Channel channel : new Channel[]{first, second, other}) {
            ProgramWriter.INSTANCE.invoke(packer, channel);
        }
        packer.close();
        MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(packer.toByteArray());
        Channel a = ProgramReader.INSTANCE.invoke(unpacker, (byte) 1);
        Channel b = ProgramReader.INSTANCE.invoke(unpacker, (byte) 1);
        Channel c = ProgramReader.INSTANCE.invoke(unpacker, (byte) 1);

        // The two news channels must come back with the very same Category instance, while the
        // sport channel gets its own.
        assertSame(a.category, b.category);
        assertFalse(a.category == c.category);
        assertEquals("n1", a.key);
        assertEquals("News Two", b.number);
        // logo, EPG key and archive depth survive under the names the cache uses for them
        assertEquals("http://127.0.0.1/n1.png", a.imageUrl);
        assertEquals("news.one", a.tvgName);
        assertEquals(Long.valueOf(3L * 24 * 3600 * 1000), a.durationMillis);
    }

    @Test
    public void programmeTimesComeFromItsGuideEntryInWholeSeconds() {
        // Both times lie 900 ms past a whole second, so the truncation is visible:
        // 1,700,000,000,900 is expected to become 1,700,000,000,000.
        EpgProgram entry = new EpgProgram(1_700_000_000_900L, 1_700_003_600_900L, "n1");
        Program program = new Program(entry);

        assertEquals(1_700_000_000_000L, program.getStart());
        assertEquals(1_700_003_600_000L, program.getEnd());
        // The duration is in seconds: (1,700,003,600,000 − 1,700,000,000,000) / 1000 = 3600.
        assertEquals(3600L, program.getDuration());
        assertFalse(program.isNotTimed());
    }

    @Test
    public void archiveOfThirtyDaysReachesBackThirtyDays() {
        Channel channel = channel("n1", "News One", null);
        channel.hasArchive = true;
        channel.setDurationDays("30");
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;

        // 30 days do not fit an Int of milliseconds; the start must still lie 30 days back
        long archiveStart = channel.getExpiration();
        // Thirty days are 2,592,000,000 ms, more than 2,147,483,647. The one-minute tolerance
        // covers the clock moving between reading now and computing the expiration.
        assertTrue(Math.abs(now - 30 * day - archiveStart) < 60_000L);
        // One programme ends 29 days back, after the archive start, and the other ends 31 days
        // back, before it; the two assertions place them on either side of that start.
        Program inside = new Program(new EpgProgram(now - 29 * day - 3600_000L, now - 29 * day, "n1"));
        Program outside = new Program(new EpgProgram(now - 31 * day - 3600_000L, now - 31 * day, "n1"));
        assertTrue(inside.getEnd() > archiveStart);
        assertFalse(outside.getEnd() > archiveStart);
    }
}
