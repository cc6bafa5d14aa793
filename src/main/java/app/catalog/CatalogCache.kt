/*
 * Builds and caches archive catalog views from guide data. One view is a per-type index grouped by
 * director, year band, age rating and country. The other is a "continue watching" list of
 * recordings and next episodes. Both are computed on demand, stored in AppState.TimedCache under
 * "arch/..." keys, and reused until that cache drops them or invalidate removes them.
 * processInParallel gathers guide entries by walking the channels of the given or all categories,
 * spreading them over a thread pool and handing each to a callback object such as QueueFilter or
 * RankFilter.
 */
package app.catalog

import app.channel.Category
import app.channel.Channel
import app.channel.Program
import app.config.CrashReporter
import app.epg2.EpgProgram
import app.storage.WatchedPayload.WatchedItem
import app.settings2.LocaleManager

import app.playback.AppState
import app.settings.Settings
import tasks.SyncRunnable
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object CatalogCache {

    // Java callers reach the object as CatalogCache.instance.
    @JvmField
    val instance: CatalogCache = this

    /** Java form with default arguments: mask bit 1 leaves channels, 2 filter and 4 threads at their defaults. */
    @JvmStatic
    fun processInParallel(cache: CatalogCache, channels: List<Category>?, filter: ((Channel) -> Boolean)?, threads: Int, callback: (EpgProgram) -> Any, mask: Int) =
        cache.processInParallel(
            if (mask and 1 != 0) null else channels,
            if (mask and 2 != 0) null else filter,
            if (mask and 4 != 0) 2 else threads,
            callback
        )

    /**
     * Synchronized, so two callers asking for a missing index at the same moment build it one
     * after the other rather than side by side.
     */
    @Synchronized
    fun loadStruct(structId: Int): StructIndex {
        // An id outside structIds gets a fresh empty index that is never cached, so every such
        // call builds a new object.
        if (!structIds.value.contains(structId)) {
            return StructIndex(structId)
        }

        val key = "arch/struct/$structId"
        val cachedIndex = AppState.TimedCache.INSTANCE.get(key) as StructIndex?

        return if (cachedIndex == null) {
            // A bounded queue is used because worker threads add to it concurrently. Once 100000
            // matching programs are held, QueueFilter's offer fails and it reports 2 for the rest.
            val rawQueue = ArrayBlockingQueue<Program>(100000, false)

            processInParallel(
                callback = QueueFilter(rawQueue, structId),
                threads = 4
            )

            val isRuProfile = LocaleManager.isCyrillicLanguage()
            // Lazy, so the exclusion words are only built if a director name actually reaches the
            // filter in a Cyrillic-language profile.
            val exclusions = lazy(CategoryNames.instance)

            val directorMap = HashMap<String, MutableList<Program>>()
            val yearMap = HashMap<String, MutableList<Program>>()
            val ratingMap = HashMap<String, MutableList<Program>>()
            val countryMap = HashMap<String, MutableList<Program>>()

            for (program in rawQueue) {
                val data = program.getEpg()

                // Blank director names are skipped, and in a Cyrillic profile so are the excluded
                // words; each remaining name lists the program once per occurrence.
                data.getDirectors()?.asSequence()?.filter(ExcludeFilter(isRuProfile, exclusions))?.forEach { director ->
                    directorMap.getOrPut(director) { mutableListOf() }.add(program)
                }

                val currentYear = Config.currentYear.value
                // Years before 1900 or after the configured current year get no bucket. A year in
                // range goes to the highest band it reaches: for example 2017 fails the 2020 test
                // and lands in "2015+", and 1985 lands in "1970+".
                if (data.year in 1900..currentYear) {
                    val yearLabel = when {
                        data.year >= Config.currentYear.value -> Config.currentYearLabel.value
                        data.year >= 2020 -> "2020+"
                        data.year >= 2015 -> "2015+"
                        data.year >= 2010 -> "2010+"
                        data.year >= 2000 -> "2000+"
                        data.year >= 1990 -> "1990+"
                        data.year >= 1970 -> "1970+"
                        else -> "1900+"
                    }
                    yearMap.getOrPut(yearLabel) { mutableListOf() }.add(program)
                }

                // A negative rating means none is known and is left out; rating 16 becomes the
                // "16+" bucket.
                if (data.ageRating >= 0) {
                    val ratingLabel = "${data.ageRating}+"
                    ratingMap.getOrPut(ratingLabel) { mutableListOf() }.add(program)
                }

                data.getCountries()?.forEach { country ->
                    countryMap.getOrPut(country) { mutableListOf() }.add(program)
                }
            }

            // A country key that is also a director name is dropped, so that name appears only
            // under directors.
            for (director in directorMap.keys) {
                countryMap.remove(director)
            }

            // featured holds every queued program in the order the workers delivered it, which
            // varies between runs.
            val result = StructIndex(
                structId = structId,
                featured = rawQueue.toList(),
                directors = directorMap,
                years = yearMap,
                ratings = ratingMap,
                countries = countryMap
            )

            AppState.TimedCache.INSTANCE.put(key, result)
            result
        } else {
            cachedIndex
        }
    }

    fun getContinueList(): List<Program> {
        val key = "arch/continue"
        var list = AppState.TimedCache.INSTANCE.get(key) as List<Program>?

        return if (list == null) {
            // A TreeSet orders the merged programs by Program's own comparison and collapses any
            // two that compare equal, which removes duplicates between recordings and episode
            // suggestions.
            val merged = TreeSet<Program>()

            val rawItems = PlaybackManager.cacheService.getCurrentList().takeIf { it.isNotEmpty() }
            if (rawItems != null) {
                for (entry in rawItems) {
                    val channel = PlaybackManager.sourceService.findProgram(entry.channelId)
                    // An entry is kept only if its channel is known, it starts no earlier than the
                    // channel's archive expiration, and it has already started by the
                    // clock-offset-adjusted time.
                    if (channel != null && entry.startTime >= channel.getExpiration()) {
                        if (entry.startTime <= System.currentTimeMillis() + CrashReporter.clockOffset) {
                            merged.add(Program(entry))
                        }
                    }
                }
            }

            // Episode suggestions and in-progress items are added only when continueMode is 0; any
            // other value leaves just the recorded entries.
            if (Settings.getLong(Settings.continueMode) == 0L) {
                // Only items matching type bytes 1 and 2 whose channel still archives them are
                // considered, capped at the first 100.
                val streamItems = StreamReporter.instance.filterItems(Arrays.asList<Byte>(1, 2))
                    .asSequence()
                    .filter(AvailableFilter.instance)
                    .take(100)
                    .toList()

                val seriesMap = HashMap<String, MutableSet<WatchedItem>>()
                val filtered = mutableListOf<WatchedItem>()

                for (item in streamItems) {
                    // Episode 0 marks a non-series item, so only real episodes feed the
                    // next-episode search.
                    if (item.data.episode != 0) {
                        filtered.add(item)
                    }
                }

                // At most 50 episodes are grouped, keyed by lower-cased title so that case
                // differences in the same series still match.
                for (item in filtered.take(50)) {
                    val key2 = item.data.title.lowercase(Locale.getDefault())
                    seriesMap.getOrPut(key2) { LinkedHashSet() }.add(item)
                }

                if (seriesMap.isNotEmpty()) {
                    processInParallel(callback = RankFilter(seriesMap, merged))
                }

                val inProgress = mutableListOf<WatchedItem>()
                for (item in streamItems) {
                    // Example: getDuration 3600000 gives 3600, so the threshold is 3420; a
                    // position of 3500 counts as nearly finished and is left out, while 1200 is
                    // kept.
                    val nearEnd = item.position > (item.data.getDuration() / 1000).toInt() * 0.95
                    if (!nearEnd) {
                        inProgress.add(item)
                    }
                }

                // Only the first 20 unfinished items are added.
                val recent = inProgress.take(20).map { Program(it.data) }
                merged.addAll(recent)
            }

            // Adult channels are shown only when the defaults are enabled and the adult lock is
            // off. The lock setting is read once and then kept in FlagCache.adultLock.
            val showAdult = if (Settings.defaults.isEnabled()) {
                !(FlagCache.adultLock ?: Settings.getBoolean(Settings.adultLock).also { FlagCache.adultLock = it })
            } else false

            val finalList = merged.mapNotNull { program ->
                val channel = PlaybackManager.sourceService.findProgram(program.channelId)
                // Programs whose channel is no longer known are dropped along with hidden adult
                // ones.
                if (channel == null || (!showAdult && channel.isAdult())) null else program
            }
            list = finalList.toList()

            AppState.TimedCache.INSTANCE.put(key, list)
            list
        } else {
            list
        }
    }

    class ExcludeFilter(val isRuProfile: Boolean, val exclusions: Lazy<Array<String>>) : (String) -> Boolean {
        override fun invoke(str: String): Boolean {
            // Returns false for blank names, and in a Cyrillic profile also for the fixed words
            // from CategoryNames.
            return !str.isBlank() && (!isRuProfile || str !in exclusions.value)
        }
    }

    class RankFilter(val byTitle: HashMap<String, MutableSet<WatchedItem>>, val sink: TreeSet<Program>) : (EpgProgram) -> Any {

        /**
         * Adds a live episode only if it is exactly one past the highest watched episode of the
         * same season under that title. Watched S2E3 and S2E5 accept S2E6. If nothing from season
         * 3 was watched, the selector scores every item 0 and the season check yields 0, so only
         * S3E1 is accepted.
         */
        override fun invoke(live: EpgProgram): Any {
            if (live.episode > 0) {
                val titleKey = live.title.lowercase(Locale.getDefault())
                val prev = byTitle[titleKey]
                if (prev != null) {
                    val last = prev.maxByOrNull {
                        if (it.data.season == live.season) it.data.episode else 0
                    }
                    if (live.episode == (last?.takeIf { it.data.season == live.season }?.data?.episode ?: 0) + 1) {
                        sink.add(Program(live))
                    }
                }
            }

            // The return value is always 1, so this callback never signals a stop or overflow.
            return 1
        }
    }

    class AvailableFilter : (WatchedItem) -> Boolean {

        companion object {
            val instance = AvailableFilter()
        }

        override fun invoke(item: WatchedItem): Boolean {
            val channel = PlaybackManager.sourceService.findProgram(item.data.channelId)

            return if (channel != null && channel.hasArchive) {
                // An item is available only while its channel has an archive and the item's start
                // is not older than the archive's expiration.
                channel.getExpiration() <= item.data.startTime
            } else {
                false
            }
        }
    }

    class CategoryNames : () -> Array<String> {

        companion object {
            val instance = CategoryNames()
        }

        override fun invoke(): Array<String> {
            return arrayOf("досуг", "сериал", "фильм")
        }
    }

    class QueueFilter(val queue: ArrayBlockingQueue<Program>, val structType: Int) : (EpgProgram) -> Any {
        /**
         * Turns each guide entry into a Program and keeps only those whose kind equals structType.
         * It returns 2 when the queue is full and the program is lost, and 1 otherwise.
         */
        override fun invoke(epg: EpgProgram): Any {
            val program = Program(epg)
            val targetProgram = program.takeIf {
                it.kind == structType
            }

            return if (targetProgram != null && !queue.offer(targetProgram)) {
                2
            } else {
                1
            }
        }
    }

    class DefaultIdList : () -> List<Int> {

        companion object {
            val instance = DefaultIdList()
        }

        override fun invoke(): List<Int> {
            return Arrays.asList(1, 2, 3)
        }
    }

    /** Drops the cached catalog indexes (after new guide data or groups), so each rebuilds on its next request. */
    fun prefetch() = invalidate()

    /**
     * Removes every per-id index and the continue list from the timed cache, so the next
     * loadStruct or getContinueList call rebuilds them.
     */
    fun invalidate() {
        for (structId in structIds.value) {
            val key = "arch/struct/${structId}"
            AppState.TimedCache.INSTANCE.remove(key)
        }
        AppState.TimedCache.INSTANCE.remove("arch/continue")
    }

    /**
     * The index ids are fixed at 1, 2 and 3; invalidate and loadStruct both depend on this list,
     * so a new id must be added here.
     */
    val structIds: Lazy<List<Int>> = lazy(DefaultIdList.instance)

    /** Java form with the default argument: bit 2 of mask leaves filter at null. */
    @JvmStatic
    fun fetchItems(cache: CatalogCache, channel: Channel, filter: Collection<*>?, mask: Int): List<Program> =
        cache.fetchItems(channel, if (mask and 2 != 0) null else filter)

    fun fetchItems(channel: Channel, filter: Collection<*>? = null): List<Program> {
        return try {
            var items = ArrayList<Program>()
            val now = System.currentTimeMillis()
            // Fills items with the channel's programs from its archive expiration up to now plus
            // the clock offset.
            PlaybackManager.programStore.fillPrograms(items, channel, channel.getExpiration(), now + CrashReporter.clockOffset, true)

            // The result is a sorted copy using Program's natural order; any exception is reported
            // to CrashReporter and an empty list returned instead.
            val sorted = if (items.size <= 1) items.toList() else items.toList().sorted()
            sorted
        } catch (ex: Exception) {
            CrashReporter.reportCrash(ex, null)
            emptyList()
        }
    }

    fun processInParallel(channels: List<Category>? = null, filter: ((Channel) -> Boolean)? = null, threads: Int = 2, callback: (EpgProgram) -> Any) {
        val allCategories = channels ?: PlaybackManager.sourceService.getCategories()

        val start = System.currentTimeMillis()
        // A LinkedHashSet drops a channel listed in several categories while keeping first-seen
        // order.
        val channelSet = LinkedHashSet<Channel>()
        for (category in allCategories) {
            val programs = PlaybackManager.sourceService.getPrograms(category, true)
            for (ch in programs) {
                if (filter != null) {
                    if (filter(ch)) {
                        channelSet.add(ch)
                    }
                } else {
                    channelSet.add(ch)
                }
            }
        }

        if (!channelSet.isEmpty()) {
            val sorted = channelSet.toList()
            val handler = PlayerFilter(callback)

            if (!sorted.isEmpty()) {
                // A single channel is handled on the calling thread, with no pool created.
                if (sorted.size == 1) {
                    handler.invoke(sorted.first())
                } else {
                    val barrier = AtomicBoolean(true)
                    // The pool never has more threads than channels, and threads must be at least
                    // 1, since newFixedThreadPool rejects a size of 0. Example: 5 channels with 2
                    // threads give batches [0,2,4] and [1,3].
                    val poolSize = Math.min(sorted.size, threads)
                    val batches = Array(poolSize) { LinkedList<Channel>() }

                    // Channels are spread round-robin over the worker batches.
                    for ((index, ch) in sorted.withIndex()) {
                        val slot = index % poolSize
                        batches[slot].add(ch)
                    }

                    val executor = Executors.newFixedThreadPool(poolSize)
                    for (batch in batches) {
                        // Every batch gets its own task sharing one AtomicBoolean and the same
                        // handler, so the callbacks must tolerate concurrent calls.
                        executor.execute(SyncRunnable(barrier, batch, handler))
                    }

                    executor.shutdown()
                    // Blocks the caller until every batch has finished, so the callback's results
                    // are complete when this method returns.
                    executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)
                }
            }
        }
    }

    /** The saved channel list ("lchl", written by the channel sync) and the groups its reads share. */
    object Loader {
        /**
         * Reads and writes go straight through to DiskCache.ProgramSpec.channels; no copy is kept
         * here.
         */
        var groups: HashMap<String, Category>
            get() = app.cache.DiskCache.ProgramSpec.channels
            set(value) {
                app.cache.DiskCache.ProgramSpec.channels = value
            }

        @Suppress("UNCHECKED_CAST")
        fun readChannels(name: String): List<Channel> {
            // The reader stores what it decodes in this holder during readCache. An empty list is
            // returned if the cache held nothing under that name.
            val holder = kotlin.jvm.internal.Ref.ObjectRef<List<Any>>()
            val reader = app.cache.ObjectListReader(holder, app.cache.DiskCache.ProgramSpec.INSTANCE as app.cache.DiskCache.CacheSpec<Any>)
            app.cache.DiskCache.INSTANCE.readCache(name) { unpacker -> reader.invoke(unpacker) }
            return (holder.element as List<Channel>?) ?: emptyList()
        }
    }
}
