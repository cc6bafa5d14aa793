/*
 * Receives each channel's freshly loaded programme list and stores it in per-day files, merging
 * with what is already stored. onLoaded first runs a lazy sequence that drops too-short records,
 * applies the channel's time shift, drops stale records and parses descriptions. It then sorts the
 * result and removes records that overlap or go backwards. The remaining records are grouped by
 * calendar day using the ChannelInfo day list and date format. Each day is combined with the
 * stored day in one of three modes and is rewritten as a Snappy-compressed MessagePack array only
 * when something changed; an already-cached day is then replaced.
 */
package app.epg;

import app.catalog.CurrentStreamHolder;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageBufferPacker;
import app.config.CrashReporter;
import app.epg2.ChannelInfo;
import app.epg2.EpgProgram;
import app.epg2.EpgProgramCodec;
import epg2.ProgramSortComparator;
import app.playlist.TitleParser;
import app.settings2.StringUtils;
import storage.EpgStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.iq80.snappy.Snappy;

public final class EpgWriter implements EpgLoader.EpgCallback {

    /**
     * Shared across loads: it collects channel names, supplies the stale-record window, and counts
     * the records that were kept.
     */
    public final ContentFilter store;
    /**
     * A non-null episodeIds selects full-update mode, in which new records replace the stored ones
     * over their time span.
     */
    public final ProgramKey settings;

    public EpgWriter(ContentFilter store, ProgramKey settings) {
        this.store = store;
        this.settings = settings;
        new ArrayList<String>(100);
    }

    @Override
    public void onLoaded(Channel channel, List<? extends EpgProgram> epgAll) {
        // An empty batch leaves everything untouched, including the channel-name set.
        if (epgAll.isEmpty())
            return;
        ConcurrentSkipListSet<String> names = store.names;
        String key1 = channel.number;
        // The channel number is recorded lower-cased using the default locale; an empty number is
        // added unchanged.
        names.add(key1.length() == 0 ? key1 : key1.toLowerCase(Locale.getDefault()));

        // The time shift comes from the sync service when it has a value for the channel;
        // otherwise it comes from the channel's "sh" extra, defaulting to 0.
        Integer s = PlaybackManager.syncService.forChannel(channel).tz;
        if (s == null)
            s = StringUtils.parseInt(channel.extras.get("sh"), 0);
        int value = s;
        int sync = value;

        // Without categoryId the cutoff is the channel's expiration. Otherwise it is the later of
        // that and the corrected current time minus categoryId; for example, expiration 1000, now
        // 10000 and categoryId 3000 give 7000.
        long minEndTime = store.categoryId == null ? channel.getExpiration() : Math.max(channel.getExpiration(), System.currentTimeMillis() + CrashReporter.clockOffset - store.categoryId);


        // Both parsers are created at most once for this batch and shared by every record the
        // pipeline parses.
        Lazy<TitleParser> clsTitleParser = LazyKt.lazy(WriterFactory.INSTANCE);
        Lazy<CreditsParser> clsCreditsParser = LazyKt.lazy(ParsedFieldsFactory.INSTANCE);

        // The order of steps matters. The duration check runs on the raw times, and the shift is
        // applied before the stale check, so the cutoff compares shifted times. Only surviving
        // records are parsed. Nothing runs until the sequence is turned into a list.
        Sequence<EpgProgram> epg = SequencesKt.onEach(
                SequencesKt.filter(
                        SequencesKt.map(
                                SequencesKt.filter(CollectionsKt.asSequence(epgAll), ValidDurationFilter.INSTANCE),
                                new TimeShift(sync)),
                        new StaleRecordFilter(minEndTime, store)),
                new DescriptionParser(clsCreditsParser, clsTitleParser, channel)
        );

        // materialize

        List<EpgProgram> epgList = SequencesKt.toList(epg);

        // Counts the records that passed all filters, before duplicates are removed.
        store.counter.addAndGet(epgList.size());

        // The current ChannelInfo provides day ranges, the date format, stored days, storage and
        // the cache for the whole batch.
        ChannelInfo info = CurrentStreamHolder.current;

        String key = channel.key;
        boolean isFullUpdate = settings.episodeIds != null;

        long lastTime = 0L;
        long lastEndTime = 0L;

        if (!epgList.isEmpty()) {

            // sort order is important

            List<EpgProgram> epgSorted = CollectionsKt.sortedWith(epgList, new ProgramSortComparator<>());

            final Set<EpgProgram> duplicates = new HashSet<>(Math.max(epgSorted.size()/100, 20));

            for (EpgProgram hivePost : epgSorted) {
                long start = hivePost.startTime;
                long end = hivePost.endTime;
                // A record is dropped when, compared with the last kept record, it starts no
                // later, ends no later, or starts before that record ends, or when its own end is
                // not after its start. For example, after keeping 10:00–11:00, a 10:30–11:30
                // record is dropped because it starts before 11:00.
                if (start <= lastTime || end <= lastEndTime || start < lastEndTime || end <= start) {
                    duplicates.add(hivePost);
                    continue;
                }
                lastEndTime = end;
                lastTime = start;
            }

            if (!duplicates.isEmpty()) {
                // The sorted order is kept while the dropped records are removed.
                ArrayList<EpgProgram> tmp = new ArrayList<>(epgSorted.size() - duplicates.size());
                for (EpgProgram v : epgSorted)
                    if (!duplicates.contains(v))
                        tmp.add(v);
                epgSorted = tmp;
            }

            List<EpgProgram> olds;
            List<EpgProgram> tmpNew;

            // One corrected timestamp is used for every day in this batch, both for loading stored
            // days and as the cache entry's time.
            long timeLimit = System.currentTimeMillis() + CrashReporter.clockOffset;

            // The days span from the first to the last kept start time.
            ArrayList<Pair<Long/*day*/, String>> days = info.getDays(CollectionsKt.first(epgSorted).startTime, CollectionsKt.last(epgSorted).startTime);

            boolean updateFile;

            for (Pair<Long/*day*/, String> dd : days) {
                long dayStart = dd.getFirst();
                String dayId = dd.getSecond();

                // A record belongs to a day when its start formats to the same string as the day's
                // start. A day with no date format or no matching records is skipped.
                SimpleDateFormat sdf = info.dateFormat.get();
                if (sdf==null)
                    continue;

                String start = sdf.format(dayStart);
                tmpNew = new ArrayList<>();
                for (EpgProgram v : epgSorted) {
                    String s2 = sdf.format(v.startTime);
                    if (Objects.equals(s2, start))
                        tmpNew.add(v);
                }
                if (tmpNew.isEmpty()) {
                    continue;
                }

                List<EpgProgram> epgNew;

                // Loads the stored records for this channel and day, using the same corrected time
                // as the rest of the batch.
                olds = ChannelInfo.loadDay(info, key, dayId, false, timeLimit, 4);

                String debugLabel = key + '/' + dayId;

                // Mode label used only in the oversize report: new, merge or insert.
                final String indexType;

                fillup: {
                    // With no stored records, the new ones are written as they are.
                    if (olds.isEmpty()) {
                        indexType = "new";
                        updateFile = true;
                        epgNew = tmpNew;
                    } else if (!isFullUpdate) {
                        epgNew = new ArrayList<>(Math.max(olds.size(), tmpNew.size()));
                        epgNew.addAll(olds);
                        updateFile = false;

                        for (EpgProgram v : tmpNew) {
                            EpgProgram eo = null;
                            for (EpgProgram o : epgNew) {
                                if (o.startTime == v.startTime && o.endTime == v.endTime) {
                                    eo = o;
                                    break;
                                }
                            }
                            if (eo == null) {
                                eo = null;
                                for (EpgProgram o : epgNew) {
                                    // Two records overlap when each starts before the other ends;
                                    // touching ends, such as 10:00–11:00 against 11:00–12:00, do
                                    // not count.
                                    if (o.startTime < v.endTime && o.endTime > v.startTime) {
                                        eo = o;
                                        break;
                                    }
                                }
                                if (eo != null)
                                    continue;
                                epgNew.add(v);
                            } else {
                                // fill only the fields that are still empty in the stored record
                                boolean changed = false;
                                // Description, subtitle and icon URL are filled only when the
                                // stored value is null or blank and the new one is not.
                                String group = eo.getGroup();
                                if (group == null || StringsKt.isBlank(group)) {
                                    String newGroup = v.getGroup();
                                    if (newGroup != null && !StringsKt.isBlank(newGroup)) {
                                        eo.group = v.getGroup();
                                        changed = true;
                                    }
                                }
                                // A year below 1900 counts as unset, and a score replaces a stored
                                // one below 1.0 only when the new one is above 1.0.
                                if (eo.year < 1900 && v.year > 1900) {
                                    eo.year = v.year;
                                    changed = true;
                                }
                                // Season, episode and age rating treat 0 as unset.
                                if (eo.season == 0 && v.season > 0) {
                                    eo.season = v.season;
                                    changed = true;
                                }
                                if (eo.episode == 0 && v.episode > 0) {
                                    eo.episode = v.episode;
                                    changed = true;
                                }
                                String subtitle = eo.subtitle;
                                if (subtitle == null || StringsKt.isBlank(subtitle)) {
                                    String newSubtitle = v.subtitle;
                                    if (newSubtitle != null && !StringsKt.isBlank(newSubtitle)) {
                                        eo.subtitle = v.subtitle;
                                        changed = true;
                                    }
                                }
                                if (eo.ageRating == 0 && v.ageRating > 0) {
                                    eo.ageRating = v.ageRating;
                                    changed = true;
                                }
                                if (eo.score < 1.0 && v.score > 1.0) {
                                    eo.score = v.score;
                                    changed = true;
                                }
                                String iconUrl = eo.iconUrl;
                                if (iconUrl == null || StringsKt.isBlank(iconUrl)) {
                                    String newIconUrl = v.iconUrl;
                                    if (newIconUrl != null && !StringsKt.isBlank(newIconUrl)) {
                                        eo.iconUrl = v.iconUrl;
                                        changed = true;
                                    }
                                }
                                // A non-null result from mergeLists is taken as the new list and
                                // marks the record as changed.
                                List<String> categories = eo.mergeLists(eo.getCategories(), v.getCategories());
                                if (categories != null) {
                                    eo.categories = categories;
                                    changed = true;
                                }
                                List<String> actors = eo.mergeLists(eo.getActors(), v.getActors());
                                if (actors != null) {
                                    eo.actors = actors;
                                    changed = true;
                                }
                                List<String> directors = eo.mergeLists(eo.getDirectors(), v.getDirectors());
                                if (directors != null) {
                                    eo.directors = directors;
                                    changed = true;
                                }
                                List<String> countries = eo.mergeLists(eo.getCountries(), v.getCountries());
                                if (countries != null) {
                                    eo.countries = countries;
                                    changed = true;
                                }
                                // If nothing was filled, this record does not force a rewrite.
                                if (!changed)
                                    continue;
                            }
                            updateFile = true;

                        }
                        indexType = "merge";

                        // Appended records land at the end, so the list is re-sorted before
                        // writing.
                        if (updateFile && epgNew.size() > 1) {
                            ProgramSortComparator<EpgProgram> cmp = new ProgramSortComparator<>();
                            if (epgNew.size() > 1)
                                Collections.sort(epgNew, cmp);
                        }
                    } else {
                        // Full-update mode replaces the stored span covered by the new records.
                        // Stored records ending by the first new start, and those starting at or
                        // after the last new record's end, are kept around the new ones; every
                        // other stored record is dropped. For example, stored 08–09, 09–10 and
                        // 12–13 with new 09–11 keeps 08–09 and 12–13.
                        long firstNewStart = CollectionsKt.first(tmpNew).startTime;
                        long lastNewEnd = CollectionsKt.last(tmpNew).endTime;

                        List<EpgProgram> tooOld = new ArrayList<>();
                        List<EpgProgram> same = new ArrayList<>(tmpNew.size());
                        for (EpgProgram t : olds) {
                            if (t.endTime <= firstNewStart)
                                tooOld.add(t);
                        }
                        same.addAll(tooOld);
                        same.addAll(tmpNew);
                        List<EpgProgram> tooLate = new ArrayList<>();
                        for (EpgProgram t : olds) {
                            if (t.startTime >= lastNewEnd)
                                tooLate.add(t);
                        }
                        same.addAll(tooLate);
                        epgNew = same;
                        // When the count is unchanged, the lists are compared position by position
                        // on every stored field, and the file is rewritten as soon as one
                        // difference is found; a different count always causes a rewrite.
                        if (same.size() == olds.size()) {
                            boolean diff = false;
                            for (int i = 0, ln = same.size(); i < ln; i++) {
                                EpgProgram a = same.get(i);
                                EpgProgram b = olds.get(i);
                                if (a.startTime != b.startTime ||
                                        a.endTime != b.endTime ||
                                        !Objects.equals(a.channelId, b.channelId) ||
                                        !Objects.equals(a.title, b.title) ||
                                        !Objects.equals(a.getGroup(), b.getGroup()) ||
                                        a.season != b.season ||
                                        a.episode != b.episode ||
                                        !Objects.equals(a.subtitle, b.subtitle) ||
                                        a.ageRating != b.ageRating ||
                                        !Objects.equals(a.iconUrl, b.iconUrl) ||
                                        a.year != b.year ||
                                        !a.sameElements(a.getCategories(), b.getCategories()) ||
                                        !a.sameElements(a.getActors(), b.getActors()) ||
                                        !a.sameElements(a.getDirectors(), b.getDirectors()) ||
                                        !a.sameElements(a.getCountries(), b.getCountries())
                                        ) {
                                    diff = true;
                                    break;
                                }
                            }
                            updateFile = diff;
                        } else {
                            updateFile = true;
                        }
                        indexType = "insert";
                    }
                }

                if (updateFile) {
                    // 1440 is the number of one-minute slots in a day. A larger day is reported,
                    // and the written file is cut to the first 1440 records.
                    if (epgNew.size() > 1440) {
                        CrashReporter.INSTANCE.reportCrash(new IllegalStateException("Too large epg records "+epgNew.size()+" (day "+dayId+") for " + key+", trusted="+isFullUpdate+" mode="+indexType+" current="+olds.size()+" [batch filtered "+duplicates.size()+']'), null);
                    }

                    EpgStore storage = info.storage;
                    if (!epgNew.isEmpty()) {
                        File file = storage.locator.getFile(key, dayId);
                        file.getParentFile().mkdirs();
                        List<EpgProgram> records;
                        if (epgNew.size() > 1440) {
                            CrashReporter.INSTANCE.reportCrash(new IllegalStateException("db put epg for " + key + " (day " + dayId
                                    + ") having too many records " + epgNew.size() + ", truncating to 1440"), null);
                            records = CollectionsKt.take(epgNew, 1440);
                        } else {
                            records = epgNew;
                        }
                        byte[] data;
                        // The file holds an array header with the record count, followed by each
                        // record encoded by EpgProgramCodec, all compressed with Snappy. If
                        // encoding fails, the error is reported and zero bytes are written.
                        try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
                            packer.packArrayHeader(records.size());
                            for (EpgProgram record : records)
                                EpgProgramCodec.INSTANCE.write(packer, record, new StringBuilder());
                            data = Snappy.compress(packer.toByteArray());
                        } catch (Exception e) {
                            CrashReporter.INSTANCE.reportCrash(e, null);
                            data = new byte[0];
                        }
                        FilesKt.writeBytes(file, data);
                    }
                    // refresh the cached day only if it was cached already
                    if (info.cache.remove(debugLabel) != null) {
                        // The cache entry pairs the batch's corrected time with epgNew.
                        info.cache.put(debugLabel, new Pair<>(timeLimit, epgNew));
                    }
                }

            }

        }
    }



}
