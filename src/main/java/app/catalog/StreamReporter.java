/*
 * Records what the user plays and keeps a watched list with positions. report turns a live or
 * archive play into an event map stored under CacheKey.eventKey, skipping adult channels unless
 * the setting allows them. Archive and VOD plays also post a DispatchTask through CrashReporter.
 * The watched list is stored under CacheKey.watchedKey and cached in memory by getCachedItems;
 * savePosition rewrites both. buildKey produces the identity entries are matched on, and
 * filterItems hides entries whose provider or channel can no longer be found.
 */
package app.catalog;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.media.parse.VodItem;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.storage.WatchedPayload;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class StreamReporter {
    /**
     * In-memory copy of the stored watched list, null until it is first loaded; volatile, so a
     * list set by savePosition is visible to other threads.
     */
    public static volatile List<WatchedPayload.WatchedItem> cachedItems;
    public static final StreamReporter INSTANCE = new StreamReporter();
    public static final StreamReporter instance = INSTANCE;

    public static void report(StreamReporter reporter, kotlin.Pair live, kotlin.Triple archive, VodItem vodItem, int mask) {
        kotlin.Pair liveArg;
        // Default-argument masks: bits 1, 2 and 4 clear live, archive and VOD in turn; for
        // example, mask 6 keeps only live.
        if ((mask & 1) != 0) {
            liveArg = null;
        } else {
            liveArg = live;
        }
        kotlin.Triple archiveArg;
        if ((mask & 2) != 0) {
            archiveArg = null;
        } else {
            archiveArg = archive;
        }
        VodItem vodArg;
        if ((mask & 4) != 0) {
            vodArg = null;
        } else {
            vodArg = vodItem;
        }
        // Only one kind of play is reported, checked live first, then archive, then VOD.
        if (liveArg != null) {
            // Adult channels are reported only when the adult setting is on.
            if (!((Channel) liveArg.getFirst()).isAdult() || Settings.defaults.isAdultEnabled()) {
                HashMap map = new HashMap<>();
                map.put("type", "live");
                // The event map holds the type, the channel key and, when known, the category
                // name.
                map.put("channel", ((Channel) liveArg.getFirst()).key);
                Category category = (Category) liveArg.getSecond();
                if (category != null) {
                    map.put("category", category.name);
                }
                CacheKey.eventKey.put(new CacheEntry(0, null, map, null, 11));
            }
        } else if (archiveArg != null) {
            if (!((Channel) archiveArg.getFirst()).isAdult() || Settings.defaults.isAdultEnabled()) {
                HashMap map = new HashMap<>();
                map.put("type", "archive");
                map.put("channel", ((Channel) archiveArg.getFirst()).key);
                Category category = (Category) archiveArg.getSecond();
                if (category != null) {
                    map.put("category", category.name);
                }
                // Archive events also carry the programme itself.
                CacheKey.eventKey.put(new CacheEntry(0, (EpgProgram) archiveArg.getThird(), map, null, 9));
                // Mask 13 sets every optional argument to null except the programme, so only the
                // programme reaches DispatchTask.
                post(reporter, null, (EpgProgram) archiveArg.getThird(), null, null, 13);
            }
        } else if (vodArg != null) {
            // Mask 14 leaves bit 1 clear, so only the VOD item is kept.
            post(reporter, vodArg, null, null, null, 14);
        }
    }

    public static void post(StreamReporter reporter, VodItem vodItem, EpgProgram program, Program channelProgram, Integer position, int mask) {
        VodItem vodArg = (mask & 1) != 0 ? null : vodItem;
        EpgProgram programArg = (mask & 2) != 0 ? null : program;
        // DispatchTask receives the VOD item and the programme, with null for its other two
        // arguments.
        CrashReporter.post(CrashReporter.INSTANCE, 0L, new DispatchTask(vodArg, programArg, null, null), 1);
    }

    public static Integer findEntryId(StreamReporter reporter, VodItem vodItem, EpgProgram program, int mask) {
        Integer integer = null;
        String key = reporter.buildKey((mask & 1) != 0 ? null : vodItem, (mask & 2) != 0 ? null : program, null);
        // A null key, for example when both arguments are null, means no entry, and the method
        // returns null.
        if (key != null) {
            // Searches the filtered list with no status filter, so entries whose provider or
            // channel is gone cannot be found.
            Iterator<WatchedPayload.WatchedItem> iterator = reporter.filterItems(null).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((WatchedPayload.WatchedItem) found).name, key));
            WatchedPayload.WatchedItem videoPosition = (WatchedPayload.WatchedItem) found;
            if (videoPosition == null) {
                return integer;
            }
            return videoPosition.position;
        }
        return integer;
    }

    public final String buildKey(VodItem vodItem, EpgProgram program, Program channelProgram) {
        String key;
        if (vodItem != null) {
            // The VOD key starts with the path, then '[', season, '/', episode and '/'; the
            // builder, the subtitle and ']' are then passed to lb.c_2.a.
            StringBuilder builder = new StringBuilder().append(vodItem.path()).append('[').append(vodItem.info.season).append('/')
                    .append(vodItem.info.episode).append('/');
            String subtitle = vodItem.info.subtitle;
            if (subtitle == null) {
                // A missing subtitle counts as empty, and a non-empty one is lower-cased with the
                // default locale.
                subtitle = "";
            } else if (subtitle.length() != 0) {
                subtitle = subtitle.toLowerCase(Locale.getDefault());
            }
            key = lb.c_2.a(builder, subtitle, ']');
        } else {
            // Without a VOD item, an archive programme keys on channel id and start time, as
            // StreamCache.Entry does, and a channel programme keys on channel key and title; with
            // neither, the key is null.
            key = program != null ? program.channelId + "/" + program.startTime
                    : channelProgram != null ? channelProgram.channelKey + "/" + channelProgram.getTitle() : null;
        }
        return key;
    }

    public final List<WatchedPayload.WatchedItem> filterItems(List<Byte> list) {
        // Loads the list lazily; a missing stored list gives an empty result.
        Iterable iterable = getCachedItems();
        List listFiltered = null;
        if (iterable != null) {
            ArrayList destination = new ArrayList<>();
            for (Object element : iterable) {
                WatchedPayload.WatchedItem video = (WatchedPayload.WatchedItem) element;
                boolean keep = false;
                check: {
                    // A null status list keeps every status; otherwise only the listed statuses
                    // pass.
                    if (list == null || list.contains(video.status)) {
                        // An entry with a provider id is kept only while a provider with that id
                        // is in ProviderRepository's list; id 0 skips this check.
                        if (video.providerId != 0) {
                            Iterator<ProviderRepository.Provider> iterator = ProviderRepository.INSTANCE.getProviderList(true).iterator();
                            while (true) {
                                Object provider;
                                if (iterator.hasNext()) {
                                    provider = iterator.next();
                                    if (((ProviderRepository.Provider) provider).id != video.providerId) {
                                        continue;
                                    }
                                } else {
                                    provider = null;
                                }
                                if (provider == null) {
                                    break check;
                                }
                                break;
                            }
                        }
                        byte status = video.status;
                        // Statuses 1 and 2 also need non-null programme data and a channel with
                        // that data's channel id; any other status passes at this point.
                        if (status == 1 || status == 2) {
                            if (video.data != null && ChannelManager.findProgram(PlaybackManager.sourceService, video.data.channelId, null, 2) != null) {
                                keep = true;
                            }
                        } else {
                            keep = true;
                        }
                    }
                }
                if (keep) {
                    destination.add(element);
                }
            }
            listFiltered = destination;
        }
        // Returns an empty list rather than null when nothing is stored.
        return listFiltered == null ? kotlin.collections.CollectionsKt.emptyList() : listFiltered;
    }

    /** filterItems under the name the recent-programmes row uses. */
    public final List<WatchedPayload.WatchedItem> getRecent(List<Byte> list) {
        return filterItems(list);
    }

    public final List<WatchedPayload.WatchedItem> getCachedItems() {
        // Reads the volatile field once. On a miss it loads from watchedKey and stores the result,
        // which may be null, so a missing list is looked up again next time.
        List<WatchedPayload.WatchedItem> items = StreamReporter.cachedItems;
        if (items == null) {
            CacheEntry cacheEntry = CacheKey.watchedKey.get();
            WatchedPayload payload;
            if (cacheEntry != null && (payload = (WatchedPayload) cacheEntry.metadata) != null) {
                items = payload.items;
            } else {
                items = null;
            }
            StreamReporter.cachedItems = items;
        }
        return items;
    }

    /**
     * Moves the entry of this item to the front of the watched list (at most 100 entries), with
     * the given position or, without one, the position stored before; then stores the list.
     * Status 0 marks VOD, 1 archive and 2 live entries.
     */
    public final synchronized void savePosition(VodItem vodItem, EpgProgram program, Program channelProgram, Integer position) {
        // Without a key nothing is saved; synchronized makes concurrent saves each build on the
        // previous list.
        String key = buildKey(vodItem, program, channelProgram);
        if (key == null) {
            return;
        }
        List<WatchedPayload.WatchedItem> old = getCachedItems();
        List<WatchedPayload.WatchedItem> items = new java.util.ArrayList<>();
        int count = 0;
        int lastPosition = 0;
        if (old != null) {
            for (WatchedPayload.WatchedItem item : old) {
                // An existing entry with this key is left out of the new list, but its play count
                // and position are kept.
                if (key.equals(item.name)) {
                    count = item.count;
                    lastPosition = item.position;
                } else {
                    items.add(item);
                }
            }
        }
        byte status = vodItem != null ? (byte) 0 : program != null ? (byte) 1 : (byte) 2;
        // The new entry gets the current adjusted time and a count one higher than before, so a
        // third play of a key stores count 3; with no position given, the old one is used, or 0
        // for a new key.
        items.add(0, new WatchedPayload.WatchedItem(key, status, System.currentTimeMillis() + CrashReporter.clockOffset,
                position != null ? position : lastPosition, count + 1, program));
        if (items.size() > 100) {
            // Entries beyond index 99, the oldest ones, are dropped.
            items = new java.util.ArrayList<>(items.subList(0, 100));
        }
        // The cache field is updated before storing, so readers see the new list at once.
        StreamReporter.cachedItems = items;
        CacheKey.watchedKey.put(new CacheEntry(0, null, null, new WatchedPayload(items), 7));
    }

    // The forms above under the names other code uses.
    public static void reportDefault(StreamReporter reporter, kotlin.Pair live, kotlin.Triple archive, VodItem vodItem, int mask) {
        // Passes the mask through unchanged.
        report(reporter, live, archive, vodItem, mask);
    }

    public static Integer findEntryId$default(StreamReporter reporter, VodItem vodItem, EpgProgram program, int mask) {
        return findEntryId(reporter, vodItem, program, mask);
    }

    /** Records the VOD item as watched (opened). */
    public static void markWatched(VodItem item) {
        // Mask 14 keeps only the item, as in the VOD branch of report.
        post(INSTANCE, item, null, null, null, 14);
    }

    /** The stored position of the VOD item, in seconds, or null. */
    public static Integer getSavedPosition(VodItem item) {
        // Mask 2 drops the programme, so the key comes from the VOD item alone.
        return findEntryId(INSTANCE, item, null, 2);
    }
}
