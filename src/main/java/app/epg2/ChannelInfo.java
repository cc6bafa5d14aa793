/*
 * Reads a channel's stored guide one local day at a time and keeps decoded days in an LRU cache
 * under "channelKey/dayId", next to the time they were read. getDays turns a time span into local
 * day ids. loadDay serves a day from the cache or reads its file through readDay. programsBetween
 * combines both to collect the programmes that overlap a span. A missing or unreadable file is
 * cached as an empty day, like any other day.
 */
package app.epg2;

import android.util.LruCache;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.iq80.snappy.Snappy;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

import app.config.CrashReporter;
import kotlin.Pair;
import kotlin.io.FilesKt;
import storage.EpgStore;

/**
 * The stored programme guide: one file per channel and day (a Snappy-compressed msgpack array of
 * EpgProgramCodec records, written by EpgWriter), with the recently read days kept in memory under
 * "channelKey/dayId" together with the time they were read.
 */
public final class ChannelInfo {

    /** Days kept in memory. */
    public static final int CACHED_DAYS = 200;

    /** The format version of the records in the day files. */
    public static final byte VERSION = 2;

    /**
     * Used only to step back one day in programsBetween; getDays advances days through Calendar,
     * so a 23- or 25-hour day still gives one entry per date.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    public final EpgStore storage;

    /**
     * LruCache counts entries here, not bytes: at most CACHED_DAYS channel days are kept, and the
     * least recently read is dropped first.
     */
    public final LruCache<String, Pair<Long, List<EpgProgram>>> cache = new LruCache<>(CACHED_DAYS);

    /** Set by EpgCleanupScheduler.LegacyModeUpdater from the app's signature check. */
    public volatile boolean legacy;

    /** Day ids are the local date; a record belongs to the day it starts in. */
    public final ThreadLocal<SimpleDateFormat> dateFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMdd", Locale.US));

    public ChannelInfo(EpgStore storage) {
        this.storage = storage;
    }

    /** The local days from the one holding from to the one holding to: (day start, day id). */
    public ArrayList<Pair<Long, String>> getDays(long from, long to) {
        ArrayList<Pair<Long, String>> days = new ArrayList<>();
        SimpleDateFormat format = dateFormat.get();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(from);
        // Truncates from to local midnight: from 10:00 on the 5th and to 09:00 on the 6th give the
        // 5th and the 6th. A to before that midnight gives an empty list.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        while (day.getTimeInMillis() <= to) {
            long start = day.getTimeInMillis();
            days.add(new Pair<>(start, format.format(start)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * The stored records of one channel's day, in start order; empty when none are stored. A day
     * read before is taken from memory unless reload is set.
     */
    public List<EpgProgram> loadDay(String key, String dayId, boolean reload, long now) {
        String cacheKey = key + '/' + dayId;
        if (!reload) {
            Pair<Long, List<EpgProgram>> cached = cache.get(cacheKey);
            if (cached != null) {
                return cached.getSecond();
            }
        }
        List<EpgProgram> records = readDay(key, dayId);
        // Stored even when reload was set, replacing the older entry and its read time. It is also
        // stored when the day is empty, so a day file that appears later is seen only on a reload
        // or after eviction.
        cache.put(cacheKey, new Pair<>(now, records));
        return records;
    }

    /** Bit 4 of defaults leaves reload at false. */
    public static List<EpgProgram> loadDay(ChannelInfo info, String key, String dayId, boolean reload, long now, int defaults) {
        // The value 4 in defaults forces a cached read: defaults 5 gives 5 & 4 = 4 and reload
        // false, while defaults 1 keeps the caller's reload.
        return info.loadDay(key, dayId, (defaults & 4) == 0 && reload, now);
    }

    /**
     * The channel's programmes that overlap [from, to), in start order. The day before from is read
     * too, for a programme that started before midnight.
     */
    public List<EpgProgram> programsBetween(String key, long from, long to) {
        // The read time stored with each day read here: the clock plus CrashReporter.clockOffset.
        long now = System.currentTimeMillis() + CrashReporter.clockOffset;
        ArrayList<EpgProgram> found = new ArrayList<>();
        // Starting one day early catches a programme that began the evening before; from 00:30
        // reads the previous day and this one. A programme that started two or more days earlier
        // is not found.
        for (Pair<Long, String> day : getDays(from - DAY_MS, to)) {
            for (EpgProgram program : loadDay(key, day.getSecond(), false, now)) {
                // The end is open: a programme ending exactly at from, or starting exactly at to,
                // is left out.
                if (program.endTime > from && program.startTime < to) {
                    found.add(program);
                }
            }
        }
        return found;
    }

    private List<EpgProgram> readDay(String key, String dayId) {
        File file = storage.locator.getFile(key, dayId);
        if (!file.isFile()) {
            return Collections.emptyList();
        }
        try {
            byte[] data = FilesKt.readBytes(file);
            if (data.length == 0) {
                return Collections.emptyList();
            }
            // The unpacker is closed by the try block; the record count comes from the array
            // header written first.
            try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(Snappy.uncompress(data, 0, data.length))) {
                int count = unpacker.unpackArrayHeader();
                ArrayList<EpgProgram> records = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    EpgProgram record = EpgProgramCodec.INSTANCE.readEntry(unpacker, VERSION);
                    record.cacheIndex = i;
                    records.add(record);
                }
                return records;
            }
        } catch (Exception e) {
            // An unreadable day counts as empty; the next guide load writes it again.
            CrashReporter.INSTANCE.reportCrash(e, null);
            return Collections.emptyList();
        }
    }
}
