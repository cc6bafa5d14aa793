/*
 * Decides whether the TV guide is due for a refresh and, if it is, collects guide sources and
 * loads them into a shared ContentFilter. Construction runs updateEpg at once and blocks until it
 * ends. updateEpg first indexes the visible channels per provider in the filter. It then builds
 * the provider sources, optional extra and fallback sources, and sources found for providers that
 * are still uncovered. loadSources hands each source to EpgSourceLoader on a thread pool and waits
 * for all of them. Afterwards names, timestamps and a summary header are stored, and follow-up
 * work starts when records were processed.
 */
package app.epg;

import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.storage.ResponseCache;

import app.catalog.CatalogCache;
import app.catalog.ChannelManager;
import app.catalog.EpgFileMatcher;
import app.catalog.PlaybackManager;
import app.catalog.StartupTask;

import app.channel.Channel;

import app.config.CrashReporter;

import app.epg2.EpgProgram;

import app.lazy.Closeables;

import app.cache.EpgNamesSaveAction;

import app.player2.ChannelBrowser;

import app.playback.AppContext;
import app.playback.AppState;
import app.playback.HexIdHolder;

import app.provider.AnalyticsLogger;
import app.provider.ProviderRepository;

import app.settings.Settings;

import app.settings2.AppUi;
import app.settings2.LocaleManager;
import app.settings2.PlaylistProviderType;
import app.settings2.StringUtils;
import app.settings2.TimeFormatter;
import app.settings2.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;

import kotlin.Pair;

import tasks.SyncRunnable;

import wl.ztv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class EpgLoader {

    /**
     * Shared state of one load. Its tags receive the text log lines, its channel indexes are
     * filled here and read by EpgSourceLoader, and its counters supply fresh source ids and the
     * processed record count.
     */
    public final ContentFilter context;

    /**
     * An exception from updateEpg, including a failure to parse the stored header, is caught here
     * and logged as two tag lines plus an analytics error, so construction does not fail on it.
     * The end event is tracked only when an update actually ran.
     */
    public EpgLoader(ContentFilter context) {
        this.context = context;

        boolean ok;
        try {
            ok = updateEpg();
        } catch (Exception e) {
            context.tags.add("error with teleguide loading " + e.getMessage());
            context.tags.add("FAIL");
            AnalyticsLogger.trackError(e);
            ok = false;
        }

        if (ok) {
            AnalyticsLogger.trackEvent("end_epg_load");
        }
    }

    /**
     * Receives the programs loaded for one channel.
     */
    public interface EpgCallback {
        void onLoaded(Channel channel, List<? extends EpgProgram> programs);
    }

    /**
     * Runs EpgSourceLoader on each source with four worker threads when the multi-thread setting
     * is on, otherwise with one thread, which then takes the sources strictly in list order. All
     * tasks share one copy-on-write result list. shutdown followed by an effectively unlimited
     * awaitTermination makes this call block until every source has finished, and an interrupt
     * while waiting surfaces as InterruptedException.
     */
    public final void loadSources(ContentFilter context, List<ProgramKey> sources) throws InterruptedException {
        EpgSourceLoader processor = new EpgSourceLoader(context, this);
        boolean parallel = Settings.getBoolean(Settings.MULTI_THREAD, false, 1, null);
        int threadCount = parallel ? 4 : 1;

        CopyOnWriteArrayList resultList = new CopyOnWriteArrayList();
        ExecutorService executor = Executors.newFixedThreadPool(threadCount);

        for (Object src : sources) {
            executor.execute(new SyncRunnable(processor, src, resultList));
        }

        executor.shutdown();
        executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
    }

    /**
     * Returns false without loading when no update is due or no source exists, and true after a
     * full load. The steps run in a fixed order: the due check, then channel indexing, then source
     * collection, loading and persistence. Indexing must come before loadSources because
     * EpgSourceLoader reads the indexes built here.
     */
    public final boolean updateEpg() throws InterruptedException {
        CopyOnWriteArrayList<String> output = context.tags;
        output.add("EPG loading started at " + TimeFormatter.formatDateTime(System.currentTimeMillis() + CrashReporter.clockOffset));
        // Time of the last completed load, which is stored under key 114 near the end of a
        // successful run; it is 0 when nothing was ever stored.
        long epgLoadedAt = PlaybackManager.liveService.getLongValue("114", 0L);
        List<ProviderRepository.Provider> providers = ProviderRepository.instance.getProviderList(true);

        // true when there is no provider or every provider carries the flag
        boolean hasValidProvider;
        label53:
        {
            if (!(providers instanceof Collection) || !providers.isEmpty()) {
                Iterator<ProviderRepository.Provider> iterator = providers.iterator();
                while (iterator.hasNext()) {
                    ProviderRepository.Provider provider = iterator.next();
                    if (!provider.typeDefinition.hasFlag32768()) {
                        hasValidProvider = false;
                        break label53;
                    }
                }
            }
            hasValidProvider = true;
        }

        // null means the decision depends on the stored header
        Boolean decision;

        // The checks run in priority order and the first one that matches decides. Bit 2 of
        // HexIdHolder.counter must be set for any update. Bit 32 forces one, but only once the
        // earlier checks have passed.
        if (hasValidProvider) {
            decision = Boolean.FALSE;
        } else if ((HexIdHolder.counter & 2) != 2) {
            decision = Boolean.FALSE;
        } else if (PlaybackManager.nativeEnabled && epgLoadedAt <= 0L) {
            decision = Boolean.FALSE;
        } else if ((HexIdHolder.counter & 32) == 32) {
            decision = Boolean.TRUE;
        } else if (!PlaylistProviderType.instance.isSupported(true)) {
            decision = Boolean.FALSE;
        } else {
            // Example: with a max age of 24 hours and a last load 30 hours ago, loadedAt plus 24h
            // is before now, so the refresh is due. With a last load 20 hours ago, the decision is
            // left to the stored header.
            int epgMaxAgeHours = Settings.getInt(Settings.EPG_MAX_AGE, false, 1, null);
            if (Closeables.hoursToMillis(epgMaxAgeHours) + epgLoadedAt < System.currentTimeMillis() + CrashReporter.clockOffset) {
                decision = Boolean.TRUE;
            } else {
                decision = null;
            }
        }

        boolean shouldUpdate;
        if (decision == null) {
            // A missing or blank header means no update.
            String cachedHeader = StringUtils.trimToNull(PlaybackManager.liveService.getConfigValue("92", null));
            if (cachedHeader == null) {
                shouldUpdate = false;
            } else {
                // The fourth slash-separated field is read as seconds. In the form written at the
                // end of this method, count//seconds/epochSeconds, that field is the write time:
                // 25000//40/1700000000 gives 1700000000. Fewer than four fields, or a field that
                // is not a number, throws, and the constructor catches it.
                List<String> parts = kotlin.text.StringsKt.split(cachedHeader, new char[]{'/'}, false, 0);
                // Multiplying by 1000L makes the product a long, so large second values do not
                // overflow int.
                long headerTimestampMs = Integer.parseInt(parts.get(3)) * 1000L;
                // A retry is allowed only when the last load is more than 4 hours newer than the
                // header's time, and then only once 30 minutes have passed since that load.
                if (epgLoadedAt > Closeables.hoursToMillis(4) + headerTimestampMs) {
                    long retryInterval = Closeables.minutesToMillis(30);
                    shouldUpdate = retryInterval + epgLoadedAt < System.currentTimeMillis() + CrashReporter.clockOffset;
                } else {
                    shouldUpdate = false;
                }
            }
        } else {
            shouldUpdate = decision;
        }

        if (!shouldUpdate) {
            output.add("no need for update");
            return false;
        }

        // Clearing the force bit before loading means one forced request triggers exactly one
        // update.
        HexIdHolder.counter &= ~32; // reset bit 5

        Iterable allChannels = ChannelManager.getPrograms(PlaybackManager.sourceService, null, false, true, false, false, 27);
        List filteredChannels = new ArrayList();

        for (Object item : allChannels) {
            Channel channelObj = (Channel) item;
            // Hidden channels, and channels that carry an "ext" extra, are left out of
            // guide matching.
            if (!Intrinsics.areEqual(PlaybackManager.syncService.getState(channelObj).hide, Boolean.TRUE) && channelObj.extras.get("ext") == null) {
                filteredChannels.add(item);
            }
        }

        // Sorting happens before grouping, so every per-provider list below keeps the
        // OrderComparator order.
        List sortedChannels = kotlin.collections.CollectionsKt.sortedWith(filteredChannels, new OrderComparator<>());
        List validSorted = new ArrayList();
        for (Object item : sortedChannels) {
            // Channels with provider id 0 stay in the full index but get no per-provider page.
            if (((Channel) item).providerId != 0) {
                validSorted.add(item);
            }
        }

        List<Pair> pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(validSorted, 10));
        for (Channel ch : (Iterable<Channel>) validSorted) {
            pairs.add(new Pair(ch.providerId, ch));
        }

        // LinkedHashMap keeps providers in first-seen order. For example, channels a, b, c of
        // providers 4, 7, 4 give {4: [a, c], 7: [b]}.
        LinkedHashMap<Integer, List<Pair>> sortIndexMap = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            Integer key = ((Number) pair.getFirst()).intValue();
            List<Pair> list = sortIndexMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                sortIndexMap.put(key, list);
            }
            list.add(pair);
        }

        LinkedHashMap<Integer, List<Channel>> sortIndexToChannels = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(sortIndexMap.size()));
        for (Map.Entry<Integer, List<Pair>> entry : sortIndexMap.entrySet()) {
            Integer key = entry.getKey();

            ArrayList<Channel> channelList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entry.getValue(), 10));
            for (Pair pair : entry.getValue()) {
                channelList.add((Channel) pair.getSecond());
            }
            sortIndexToChannels.put(key, channelList);
        }

        for (Map.Entry<Integer, List<Channel>> entry : sortIndexToChannels.entrySet()) {
            // Each provider's channels become a NameIndex in pagesById, which EpgSourceLoader
            // looks up by the provider ids of a source.
            context.pagesById.put((int) entry.getKey(), new ContentFilter.NameIndex(entry.getValue(), true));
        }

        // The full sorted list, including channels with provider id 0, is the index used for
        // sources that name no provider.
        context.index = new ContentFilter.NameIndex(sortedChannels, false);

        StringDecoder.decode(-175855483992476L);
        List<ProgramKey> programs = new ArrayList<>();
        for (ProviderRepository.Provider provider : ProviderRepository.instance.getProviderList(true)) {
            if (provider.typeDefinition.hasFlag32768()) {
                continue;
            }

            // URL de-duplication is per provider only. The same URL from two providers is merged
            // further down.
            Set<String> processedUrls = new HashSet<>();

            // Providers whose attribute equals the decoded value add no VOD or search-result
            // sources, but they may still add attribute sources below.
            if (!Intrinsics.areEqual(provider.attrs.get(StringDecoder.decode(-175881253796252L)), StringDecoder.decode(-175902728632732L))) {
                if (provider.session.isVodSource()) {
                    // A VOD provider gets a source with id 3 and no title, which EpgSourceLoader
                    // runs without any download.
                    programs.add(new ProgramKey(
                            3, null, Collections.singletonList(provider.id), false, false, 26));
                }

                for (String sourceUrl : provider.session.getSearchResults(context)) {
                    if (!processedUrls.contains(sourceUrl)) {
                        // The provider's catchup flag is carried into the source as its second
                        // boolean.
                        boolean shouldCache = provider.session.isCatchup();
                        programs.add(new ProgramKey(
                                2,
                                sourceUrl,
                                Collections.singletonList(provider.id),
                                false,
                                shouldCache,
                                8));
                        processedUrls.add(sourceUrl);
                    }
                }
            }

            String attrSource = provider.attrs.get(StringDecoder.decode(-175911318567324L));
            if (attrSource != null && !processedUrls.contains(attrSource)) {
                // Each attribute source takes a fresh id from the shared remaining counter, so ids
                // stay unique across providers and threads.
                int tick = context.remaining.incrementAndGet();
                programs.add(new ProgramKey(
                        tick, attrSource, Collections.singletonList(provider.id), false, false, 24));
                processedUrls.add(attrSource);
            }

            // Premium accounts may add up to four more URLs from provider attributes. Blank or
            // missing values are dropped by trimToNull.
            if (AppContext.getContext().isPremium()) {
                List<String> attrKeys = Arrays.asList(
                        StringDecoder.decode(-175928498436508L),
                        StringDecoder.decode(-175949973272988L),
                        StringDecoder.decode(-175971448109468L),
                        StringDecoder.decode(-175992922945948L)
                );

                List<String> sources = new ArrayList<>();
                Iterator<String> it = attrKeys.iterator();
                while (it.hasNext()) {
                    String value = provider.attrs.get(it.next());
                    String trimmed = StringUtils.trimToNull(value);
                    if (trimmed != null) {
                        sources.add(trimmed);
                    }
                }

                for (String url : sources) {
                    if (!processedUrls.contains(url)) {
                        int tickId = context.remaining.incrementAndGet();
                        programs.add(new ProgramKey(
                                tickId, url, Collections.singletonList(provider.id), false, false, 24
                        ));
                        processedUrls.add(url);
                    }
                }
            }
        }

        List<ProgramKey> groupedPrograms = new ArrayList<>();
        for (ProgramKey o : programs) {
            if (o.title != null) {
                groupedPrograms.add(o);
            }
        }
        List<Pair> pairWithKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupedPrograms, 10));
        // For each titled key, every key with the same title is listed. A group of n keys
        // therefore yields n equal pairs, which distinct collapses to one so each group is merged
        // once.
        for (ProgramKey k : groupedPrograms) {
            String title = k.title;
            List<ProgramKey> sameTitle = new ArrayList<>();
            for (ProgramKey o : programs) {
                if (Intrinsics.areEqual(o.title, k.title)) {
                    sameTitle.add(o);
                }
            }
            pairWithKeys.add(new Pair(title, sameTitle));
        }

        // sources sharing one URL are merged into a single entry
        Iterator distinctIterator = kotlin.collections.CollectionsKt.distinct(pairWithKeys).iterator();
        while (distinctIterator.hasNext()) {
            Pair pair = (Pair) distinctIterator.next();
            String pairTitle = (String) pair.getFirst();
            List related = (List) pair.getSecond();
            // A title that occurs once stays as it is.
            if (related.size() == 1) {
                continue;
            }
            // Example: providers 4 and 7 both list URL U, as sources with ids 12 and 15. Both are
            // replaced by one key with id 12, title U and provider ids [4, 7]. Only the first
            // provider id of each member is kept, and the merged key has the catchup flag off.
            programs.removeAll(related);
            int firstId = ((ProgramKey) kotlin.collections.CollectionsKt.first(related)).sourceId;
            List<Integer> relatedIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(related, 10));

            for (Object o : related) {
                ProgramKey key = (ProgramKey) o;
                relatedIds.add(Integer.valueOf(((Number) kotlin.collections.CollectionsKt.first(key.episodeIds)).intValue()));
            }
            programs.add(new ProgramKey(firstId, pairTitle, relatedIds, false, false, 24));
        }

        StringDecoder.decode(-176014397782428L);
        StringDecoder.decode(-176083117259164L);
        // Maps a normalized URL to an extra source. A null value only marks that URL as already
        // covered by a provider source, and the nulls are dropped before loading.
        LinkedHashMap<String, ProgramKey> titleToProgram = new LinkedHashMap<>();

        // Unless several providers are active, the provider URLs are marked so that extra sources
        // repeating them are skipped. With several active providers, such repeats are kept.
        if (!ProviderRepository.instance.hasMultipleActiveProviders()) {
            for (ProgramKey src : programs) {
                String title2 = src.title;
                if (title2 != null) {
                    // substringAfter returns the whole string when the separator is absent, so
                    // such URLs are keyed unchanged.
                    titleToProgram.put(kotlin.text.StringsKt.substringAfter(title2, StringDecoder.decode(-176108887062940L), title2), null);
                }
            }
        }

        String extraSourcesStr = Settings.getString(Settings.EPG_EXTRA_SOURCES, false, 1, null);
        if (extraSourcesStr != null) {
            List<String> extraSources = new ArrayList<>();
            for (String urls : (Iterable<String>) kotlin.text.StringsKt.split(extraSourcesStr, new String[]{StringDecoder.decode(-176126066932124L)}, false, 0)) {
                String trimmed = StringUtils.trimToNull(urls);
                if (trimmed != null) {
                    extraSources.add(trimmed);
                }
            }
            // Premium allows up to 100 extra sources; other accounts get only the first one.
            int limit = AppContext.getContext().isPremium() ? 100 : 1;

            for (Object item : kotlin.collections.CollectionsKt.take(extraSources, limit)) {
                String srcUrl = (String) item;
                String norm = kotlin.text.StringsKt.substringAfter(srcUrl, StringDecoder.decode(-176134656866716L), srcUrl);
                // The limit is applied before this check, so duplicates or covered URLs among the
                // first entries use up slots but load only once.
                if (titleToProgram.containsKey(norm)) {
                    continue;
                }
                String normalized = kotlin.text.StringsKt.substringAfter(srcUrl, StringDecoder.decode(-176151836735900L), srcUrl);
                int id = context.remaining.incrementAndGet();
                ProgramKey prog = new ProgramKey(id, srcUrl, null, false, false, 28);
                titleToProgram.put(normalized, prog);
            }
        }

        // true when no entry carries a source yet
        boolean isEmpty = titleToProgram.isEmpty();
        if (isEmpty != true) {
            Iterator<Map.Entry<String, ProgramKey>> iterator2 = titleToProgram.entrySet().iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    isEmpty = true;
                    break;
                }
                Map.Entry<String, ProgramKey> entry2 = iterator2.next();
                boolean hasValue = (entry2.getValue() != null);
                if (hasValue) {
                    isEmpty = false;
                    break;
                }
            }
        }

        // Fallback endpoints are considered only when the map holds no real source yet. At least
        // one provider's attribute must also differ from the decoded value and
        // AppState.flagEnabled must be off. Finally, the locale must be Cyrillic or some provider
        // type must list the decoded extra name.
        if (isEmpty) {
            List<ProviderRepository.Provider> providers2 = ProviderRepository.instance.getProviderList(true);
            boolean anyMatching = false;

            for (ProviderRepository.Provider p : providers2) {
                String attrValue = p.attrs.get(StringDecoder.decode(-176169016605084L));
                anyMatching = !Intrinsics.areEqual(attrValue, StringDecoder.decode(-176190491441564L));
                if (anyMatching) {
                    break;
                }
            }

            if (anyMatching) {
                if (!AppState.flagEnabled) {
                    LocaleManager localeManager = LocaleManager.INSTANCE;
                    boolean hasCustomLang = true;
                    if (!localeManager.isCyrillicLanguage()) {
                        List<ProviderRepository.Provider> providers3 = ProviderRepository.instance.getProviderList(true);
                        boolean anyCustom = false;

                        Iterator<ProviderRepository.Provider> iter = providers3.iterator();
                        while (true) {
                            if (!iter.hasNext()) {
                                break;
                            }
                            ProviderRepository.Provider p = iter.next();
                            if (kotlin.collections.ArraysKt.contains(p.typeDefinition.extraNames, StringDecoder.decode(-176199081376156L))) {
                                anyCustom = true;
                                break;
                            }
                        }
                        hasCustomLang = anyCustom;
                    }

                    boolean showMainServers = hasCustomLang;
                    if (showMainServers) {
                        UrlBuilder.Companion factory = UrlBuilder.Companion;
                        UrlBuilder builder = factory.create(StringDecoder.decode(-176211966278044L), false, null, 6);
                        builder.appendSegment(StringDecoder.decode(-176267800852892L), false);
                        // Each fallback endpoint has a fixed source id, 1, 5 or 7. Because these
                        // ids are at most 10, EpgSourceLoader labels them by number alone.
                        Pair env1 = new Pair(1, builder.toString());

                        UrlBuilder builder2 = factory.create(StringDecoder.decode(-176319340460444L), true, null, 4);
                        builder2.appendSegment(StringDecoder.decode(-176362290133404L), false);
                        builder2.appendSegment(StringDecoder.decode(-176379470002588L), false);
                        Pair env2 = new Pair(5, builder2.toString());

                        UrlBuilder builder3 = factory.create(StringDecoder.decode(-176426714642844L), false, null, 6);
                        builder3.appendSegment(StringDecoder.decode(-176482549217692L), false);
                        Pair env3 = new Pair(7, builder3.toString());

                        Map envMap = kotlin.collections.MapsKt.mapOf(new Pair[]{env1, env2, env3});

                        Iterator<Map.Entry<Integer, String>> it3 = envMap.entrySet().iterator();
                        while (it3.hasNext()) {
                            Map.Entry<Integer, String> pair = it3.next();
                            int envId = pair.getKey();
                            String endpoint = pair.getValue();
                            String endpointKey = kotlin.text.StringsKt.substringAfter(endpoint, StringDecoder.decode(-176538383792540L), endpoint);

                            if (!titleToProgram.containsKey(endpointKey)) {
                                String endpointKey2 = kotlin.text.StringsKt.substringAfter(endpoint, StringDecoder.decode(-176555563661724L), endpoint);
                                ProgramKey endpointProgram = new ProgramKey(envId, endpoint, null, false, false, 28);
                                titleToProgram.put(endpointKey2, endpointProgram);

                                // When the provider count is no larger than the number of provider
                                // sources, the loop stops right after adding one endpoint.
                                if (ProviderRepository.instance.getProviderList(true).size() <= programs.size()) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        List<ProviderRepository.Provider> allProviders = ProviderRepository.instance.getProviderList(true);
        List<Integer> pendingIds = new ArrayList<>();
        // Ids of the providers without the flag. Those not named by any provider source are looked
        // up through EpgIndexLoader below.
        for (ProviderRepository.Provider p : allProviders) {
            if (!p.typeDefinition.hasFlag32768()) {
                pendingIds.add(Integer.valueOf(p.id));
            }
        }

        List<Integer> unmatchedIds = new ArrayList<>(pendingIds);
        for (ProgramKey program : programs) {
            List<Integer> episodeIds = program.episodeIds;
            if (episodeIds != null) {
                unmatchedIds.removeAll(episodeIds);
            }
        }

        if (!unmatchedIds.isEmpty()) {
            try {
                // Returns URLs mapped to provider ids, and each URL not yet in the map becomes a
                // source tied to those ids. Any failure is reported and the load continues without
                // these sources.
                Map stringListMap = EpgIndexLoader.indexChannelIds(unmatchedIds);

                Iterable<Map.Entry<String, List<Integer>>> entries = stringListMap.entrySet();
                for (Object entryObj : entries) {
                    Map.Entry<String, List<Integer>> entry = (Map.Entry<String, List<Integer>>) entryObj;

                    String indexUrl = entry.getKey();
                    List<Integer> value = entry.getValue();

                    String lookupKey = kotlin.text.StringsKt.substringAfter(indexUrl, StringDecoder.decode(-176572743530908L), indexUrl);
                    if (!titleToProgram.containsKey(lookupKey)) {
                        String storeKey = kotlin.text.StringsKt.substringAfter(indexUrl, StringDecoder.decode(-176589923400092L), indexUrl);
                        int tokenId = context.remaining.incrementAndGet();

                        ProgramKey generated = new ProgramKey(tokenId, indexUrl, value, true, false, 16);
                        titleToProgram.put(storeKey, generated);
                    }
                }
            } catch (Exception e) {
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }

        Collection<ProgramKey> allPrograms = titleToProgram.values();
        StringDecoder.decode(-176607103269276L);
        // Only real sources survive filterNotNull, and they load after all provider sources.
        List result = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.filterNotNull(allPrograms));

        String logMsg = "will process " + programs.size() + " provider + " + result.size() + " extra epg sources";
        output.add(logMsg);

        int count = programs.size() + result.size();
        // With nothing to load, the method returns before the timestamp is stored, so the due
        // check runs again next time.
        if (count < 1) {
            output.add("Your playlist does not have any EPG source placed by your provider! Contact your provider, asking for an EPG source to configure, or setup a different EPG source.");
            return false;
        } else {
            AnalyticsLogger.trackEvent("start_epg_load", "manual", (Object) context.enabled);

            // Provider sources finish completely before extra sources start, because each
            // loadSources call blocks.
            if (!programs.isEmpty()) {
                output.add("load from provider sources\u2026");
                loadSources(context, programs);
            }

            if (!result.isEmpty()) {
                output.add("load from extra sources\u2026");
                loadSources(context, result);
            }

            // Localized names found during loading are laid over the stored profile attributes,
            // with later values winning, and saved back. With no stored profile, an empty entry is
            // the base.
            if (!context.localizedNames.isEmpty()) {
                CacheEntry entry = CacheKey.PROFILE.load();
                Map merged = new LinkedHashMap((entry == null ? new CacheEntry(0, null, null, null, 15) : entry).attributes);
                for (Map.Entry name : context.localizedNames.entrySet()) {
                    merged.put(name.getKey(), name.getValue());
                }

                CacheKey.PROFILE.save(new CacheEntry(0, null, merged, null, 11));
            }

            ConcurrentSkipListSet namesSet = context.names;
            // The concurrent set is copied into a list before it is handed to the scheduled save,
            // with a delay argument of 10.
            ArrayList namesCopy = new ArrayList(namesSet);
            PlaybackManager.instance.scheduleCallback(10, new EpgNamesSaveAction(namesCopy));

            StartupTask startupTask = PlaybackManager.liveService;
            long now = System.currentTimeMillis() + CrashReporter.clockOffset;
            // This timestamp becomes epgLoadedAt for the next due check.
            startupTask.putConfigValue("114", now);

            now = System.currentTimeMillis() + CrashReporter.clockOffset;
            // Duration is measured from context.expiresAt, and both values include
            // CrashReporter.clockOffset.
            long durationMs = now - context.expiresAt;
            long durationSec = durationMs / 1000L;

            int counter = context.counter.get();

            // The header is written only after more than 1000 records. For example, 25000 records
            // in 40 s, written at 1700000000 s, give 25000//40/1700000000, the form that the due
            // check splits.
            if (counter > 1000) {
                String line = counter + "//" + durationSec + "/" + (int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000L);

                ResponseCache responseCache = ResponseCache.INSTANCE;
                responseCache.writeMeta("92", line);

                // Provider ids are joined by commas with no limit, through ChannelIdMapper.
                String str8 = kotlin.collections.CollectionsKt.joinToString(ProviderRepository.instance.getProviderList(true), ",", "", "", -1, "...", ChannelIdMapper.instance);
                responseCache.writeMeta("139", str8);
            }

            output.add("all data saved, " + counter + " records processed in " + durationSec + " seconds");

            context.localizedNames.size();

            // Reports the source count, the duration in whole minutes (90 s rounds to 2) and the
            // records in thousands.
            AnalyticsLogger.trackEvent(
                StringDecoder.decode(-2815546603932L),
                StringDecoder.decode(-2862791244188L), count,
                StringDecoder.decode(-2897150982556L), Math.round((double) durationSec / 60.0),
                StringDecoder.decode(-2931510720924L), counter / 1000);

            if (context.enabled) {
                if (!AppState.flagEnabled) {
                    AppUi appUi = AppUi.INSTANCE;
                    // Integer division shows 25999 records as 25K.
                    String text = AppContext.getContext().getString(R.string.info_teleguide_loaded) + " " + (counter / 1000) + "K";
                    appUi.showMessage(null, text, null);
                }
            }

            if (counter > 0) {
                output.add("OK");
            } else {
                output.add("EMPTY, no EPG data in your sources! Configure an EPG source from your IPTV provider!");
            }

            // The file matcher is scheduled two minutes later after every completed load, even one
            // with no records.
            long millis = Closeables.minutesToMillis(2);
            PlaybackManager.instance.scheduleCallback(millis, EpgFileMatcher.INSTANCE);

            // Prefetch, cleanup and cache eviction run only when records were processed.
            if (counter > 0) {
                CatalogCache catalogCache = CatalogCache.instance;
                catalogCache.prefetch();
            }

            if (counter > 0) {
                EpgCleanupScheduler epgCleanup = new EpgCleanupScheduler();
                epgCleanup.runCleanupIfDue(false);
            }

            if (counter > 0) {
                ChannelBrowser.programCache.evictAll();
            }

            return true;
        }
    }

}
