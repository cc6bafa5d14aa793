/*
 * Keeps a keyed set of programme entries, each marked with an archive flag, and copies them into
 * two stored caches. After each change, the programmes of flagged entries are written under
 * CacheKey.liveKey and the rest under CacheKey.archiveKey. addEntry inserts or replaces an entry
 * by channel id and start time. takeDueEntry removes the first entry whose programme is airing now
 * and returns it with its channel; when nothing is airing, it drops entries that have ended.
 * onStart hands this job to scheduleTask with a twenty-minute interval, and getCurrentList reads
 * the separate list stored under epgsKey.
 */
package app.catalog;

import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.lazy.Closeables;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.storage.EpgsPayload;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import v4.CallbackRunnable;

public final class StreamCache extends ScheduledJob {
    /**
     * Keyed by Entry.key, which joins channel id and start time, so adding the same programme
     * twice keeps one entry and the last flag wins.
     */
    public final ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>();

    @Override
    public void onStart() {
        long interval = Closeables.minutes(20);
        scheduleTask(new CallbackRunnable(this), interval, Integer.valueOf(-1).longValue());
    }

    public final void addEntry(Program channel, boolean archive) {
        Entry entry = new Entry(channel.getEpgProgram(), archive);
        // put replaces any existing entry with the same key.
        this.entries.put(entry.key(), entry);
        // Only the stored list that matches the new entry's flag is rebuilt; for example, a
        // flagged entry rebuilds liveKey from all flagged entries and leaves archiveKey unchanged.
        if (archive) {
            CacheKey liveKey = CacheKey.liveKey;
            // Takes a snapshot of the concurrent map's values, keeps the flagged entries and maps
            // them to their programmes for the payload.
            Iterable values = kotlin.collections.CollectionsKt.toList(this.entries.values());
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : values) {
                if (((Entry) obj).archive) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((Entry) it.next()).stream);
            }
            EpgsPayload payload = new EpgsPayload(arrayList2);
            liveKey.put(new CacheEntry(0, null, null, payload, 7));
        } else {
            // Unflagged entries are written the same way, but under archiveKey.
            CacheKey archiveKey = CacheKey.archiveKey;
            Iterable values2 = kotlin.collections.CollectionsKt.toList(this.entries.values());
            ArrayList arrayList3 = new ArrayList<>();
            for (Object obj2 : values2) {
                if (!((Entry) obj2).archive) {
                    arrayList3.add(obj2);
                }
            }
            ArrayList arrayList4 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                arrayList4.add(((Entry) it2.next()).stream);
            }
            EpgsPayload payload = new EpgsPayload(arrayList4);
            archiveKey.put(new CacheEntry(0, null, null, payload, 7));
        }
    }

    public final boolean hasEntryFor(EpgProgram epgProgram) {
        boolean empty = this.entries.isEmpty();
        boolean found = false;
        if (empty) {
            // An empty map answers false without iterating.
            return false;
        }
        Collection<Entry> values = this.entries.values();
        if (!values.isEmpty()) {
            Iterator<Entry> it = values.iterator();
            Entry entry;
            do {
                if (!it.hasNext()) {
                    return found;
                }
                entry = it.next();
            } while (!(kotlin.jvm.internal.Intrinsics.areEqual(entry.stream.channelId, epgProgram.channelId) && entry.stream.startTime == epgProgram.startTime));
            // Reaching this line means the loop stopped on a match.
            found = true;
        }
        return found;
    }

    public final kotlin.Pair<Entry, Channel> takeDueEntry() {
        if (this.entries.isEmpty()) {
            // With no entries there is nothing to take and nothing to expire.
            return null;
        }
        Iterator<Entry> it = this.entries.values().iterator();
        Object itemObj;
        long startTime;
        long endTime;
        long now;
        do {
            if (!it.hasNext()) {
                itemObj = null;
                break;
            }
            itemObj = it.next();
            EpgProgram stream = ((Entry) itemObj).stream;
            startTime = stream.startTime;
            endTime = stream.endTime;
            // The current time includes CrashReporter.clockOffset and is read again for each
            // entry.
            now = System.currentTimeMillis() + CrashReporter.clockOffset;
        } while (!(startTime <= now && now <= endTime));
        Entry dueEntry = (Entry) itemObj;
        // No programme is airing, so expired entries are cleaned up instead of returning one.
        if (dueEntry == null) {
            Iterable values2 = kotlin.collections.CollectionsKt.toList(this.entries.values());
            ArrayList arrayList2 = new ArrayList<>();
            for (Object next : values2) {
                long end = ((Entry) next).stream.endTime;
                // An entry counts as expired once its end is before now; an entry that has not
                // started yet stays.
                if (end < System.currentTimeMillis() + CrashReporter.clockOffset) {
                    arrayList2.add(next);
                }
            }
            // Both stored lists are rebuilt only when something was removed, because an expired
            // entry may have been in either list.
            if (!arrayList2.isEmpty()) {
                for (Entry expired : (ArrayList<Entry>) arrayList2) {
                    this.entries.remove(expired.key());
                }
                CacheKey liveKey = CacheKey.liveKey;
                Iterable values3 = kotlin.collections.CollectionsKt.toList(this.entries.values());
                ArrayList arrayList3 = new ArrayList<>();
                for (Object obj2 : values3) {
                    if (((Entry) obj2).archive) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (Entry entry : (ArrayList<Entry>) arrayList3) {
                    arrayList4.add(entry.stream);
                }
                EpgsPayload livePayload = new EpgsPayload(arrayList4);
                liveKey.put(new CacheEntry(0, null, null, livePayload, 7));
                CacheKey archiveKey = CacheKey.archiveKey;
                Iterable values4 = kotlin.collections.CollectionsKt.toList(this.entries.values());
                ArrayList arrayList5 = new ArrayList<>();
                for (Object obj3 : values4) {
                    if (!((Entry) obj3).archive) {
                        arrayList5.add(obj3);
                    }
                }
                ArrayList arrayList6 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
                for (Entry entry : (ArrayList<Entry>) arrayList5) {
                    arrayList6.add(entry.stream);
                }
                EpgsPayload archivePayload = new EpgsPayload(arrayList6);
                archiveKey.put(new CacheEntry(0, null, null, archivePayload, 7));
            }
            // This path returns null even after removing entries.
            return null;
        }
        // The due entry is removed before its channel is looked up, so it is used up even when no
        // channel is found.
        this.entries.remove(dueEntry.key());
        // Only the stored list for the removed entry's flag is rebuilt.
        if (dueEntry.archive) {
            CacheKey liveKey2 = CacheKey.liveKey;
            Iterable values5 = kotlin.collections.CollectionsKt.toList(this.entries.values());
            ArrayList arrayList7 = new ArrayList<>();
            for (Object obj4 : values5) {
                if (((Entry) obj4).archive) {
                    arrayList7.add(obj4);
                }
            }
            ArrayList arrayList8 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList7, 10));
            Iterator it6 = arrayList7.iterator();
            while (it6.hasNext()) {
                arrayList8.add(((Entry) it6.next()).stream);
            }
            EpgsPayload payload = new EpgsPayload(arrayList8);
            liveKey2.put(new CacheEntry(0, null, null, payload, 7));
        } else {
            CacheKey archiveKey2 = CacheKey.archiveKey;
            Iterable values6 = kotlin.collections.CollectionsKt.toList(this.entries.values());
            ArrayList arrayList9 = new ArrayList<>();
            for (Object obj5 : values6) {
                if (!((Entry) obj5).archive) {
                    arrayList9.add(obj5);
                }
            }
            ArrayList arrayList10 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList9, 10));
            Iterator it7 = arrayList9.iterator();
            while (it7.hasNext()) {
                arrayList10.add(((Entry) it7.next()).stream);
            }
            EpgsPayload payload = new EpgsPayload(arrayList10);
            archiveKey2.put(new CacheEntry(0, null, null, payload, 7));
        }
        // The channel is looked up by the programme's channel id through the shared ChannelManager
        // in PlaybackManager.
        Channel channel = ChannelManager.findProgram(PlaybackManager.sourceService, dueEntry.stream.channelId, null, 2);
        if (channel == null) {
            // A programme whose channel cannot be found gives null, although its entry is already
            // gone.
            return null;
        }
        return new kotlin.Pair<>(dueEntry, channel);
    }

    public final List<EpgProgram> getCurrentList() {
        // Reads the list stored under epgsKey, which StreamUpdateTask writes; a missing entry or
        // payload gives an empty list.
        CacheEntry cacheEntry = CacheKey.epgsKey.get();
        if (cacheEntry == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        EpgsPayload epgsPayload = (EpgsPayload) cacheEntry.metadata;
        if (epgsPayload == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        return epgsPayload.items;
    }

    @Override
    public void onResume() {
    }

    /**
     * One remembered programme together with its flag; the flag decides which stored list it is
     * written to.
     */
    public static final class Entry {
        public final EpgProgram stream;
        public final boolean archive;

        public Entry(EpgProgram epgProgram, boolean archive) {
            this.stream = epgProgram;
            this.archive = archive;
        }

        public final String key() {
            // For example, channel id "42" and start time 1000 give "42/1000"; two programmes on
            // one channel with the same start share a key.
            return this.stream.channelId + "/" + this.stream.startTime;
        }
    }

    /** The watchlist entry due now (see takeDueEntry). */
    public final kotlin.Pair<Entry, Channel> takePending() {
        return takeDueEntry();
    }
}
