/*
 * Keeps per-channel and per-category metadata in two concurrent maps. It loads them from the cache
 * on start and writes them back through throttled jobs. On start it loads the restore manager and,
 * when that has at most one entry, first migrates legacy rows from the database and a flat file.
 * It then reloads both maps from the cache and schedules a memory monitor every 60 seconds.
 * Channel lookups fold in duplicates from ChannelGrouper: numbers, orders and sort keys take the
 * lowest value, play counts the highest, and a channel is a favourite if any duplicate is marked.
 * Many alias methods and fields forward to the same few lookups and jobs.
 */
package app.catalog

import android.util.JsonReader
import com.google.common.math.DoubleMath
import com.microsoft.appcenter.analytics.Analytics
import java.io.StringReader
import java.math.RoundingMode
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import app.channel.Categories
import app.channel.Category
import app.channel.Channel
import app.cache.FileStore
import app.cache.StringListReader
import app.strings.StringDecoder
import app.playback.AppContext
import app.playback.AppState
import app.config.TaskRunner as ProfileStore
import app.provider.AnalyticsLogger
import app.provider.IconCategory
import app.settings2.JsonBuffer
import app.settings2.JsonStreams
import app.storage.CacheEntry
import app.storage.CacheKey
import app.lazy.Durations
import studio.daldefen.ottnavigator.utils.Sorter

class ChannelCache : Service() {

    class Placeholder

    /**
     * Runs periodically from scheduleMemoryMonitor. Each run drops expired timed-cache entries and
     * reports memory use to analytics, but only when the rounded figure has changed since the last
     * run.
     */
    class MemoryMonitor : Runnable {
        companion object {
            val instance = MemoryMonitor()
            /**
             * Holds the previous run's figure in 20 MB units; it starts at 0, so the first nonzero
             * reading is always reported.
             */
            var lastUsedMb = 0

            val maxHeap: Lazy<Int> = lazy { Runtime.getRuntime().maxMemory().toInt() }
        }

        override fun run() {
            // Drop stale listener entries
            AppState.TimedCache.entries.filter { it.isExpired() }.map { it.key }
                .takeIf { it.isNotEmpty() }
                ?.forEach { AppState.TimedCache.INSTANCE.remove(it) }

            // Memory logging: only when the value changes
            val rt = Runtime.getRuntime()
            val mb = 1_000_000L
            // Megabytes are taken by integer division before subtracting, then rounded up to whole
            // 20 MB steps. For example, 300 MB total minus 100 MB free is 200, and 200/20.0 gives
            // 10. A difference of 205 would give 10.25, which rounds up to 11.
            val usedMb = DoubleMath.roundToInt((rt.totalMemory() / mb - rt.freeMemory() / mb) / 20.0, RoundingMode.UP)
            if (usedMb != lastUsedMb) {
                lastUsedMb = usedMb
                val used = "${usedMb}Mb"
                if (AnalyticsLogger.isAnalyticsEnabled()) {
                    Analytics.trackEvent(StringDecoder.decode(-109717207452L), Collections.singletonMap("used_ram", used))
                }
                // usedMb is in 20 MB steps, so it is multiplied by twenty million to give bytes
                // before it is compared with the heap.
                val usedBytes = usedMb * 20_000_000L
                // Compared as doubles so the 0.6 threshold is not truncated.
                if (usedBytes.toDouble() > maxHeap.value.toDouble() * 0.6) {
                    // Integer percentage of the heap limit. For example, 200,000,000 used bytes
                    // against a 268,435,456-byte heap is past the 60% mark, and 20,000,000,000 /
                    // 268,435,456 gives "74%".
                    val usage = "${usedBytes * 100 / maxHeap.value}%"
                    if (AnalyticsLogger.isAnalyticsEnabled()) {
                        Analytics.trackEvent(StringDecoder.decode(-109717207452L), Collections.singletonMap("high_ram_usage", usage))
                    }
                }
            }
        }
    }

    /**
     * Channel state keyed by channel id. Entries created by getState are added here; loadFromCache
     * replaces the whole map.
     */
    @JvmField
    var states = ConcurrentHashMap<String, ChannelMeta>(300)
    /**
     * Category state keyed either by category id or by "/sys/<type>" for enabled categories, as
     * chosen in getCategoryMeta.
     */
    @JvmField
    var playlists = ConcurrentHashMap<String, CatMeta>(20)

    // Getters for the Java callers that read the maps through them.
    fun getStates(): ConcurrentHashMap<String, ChannelMeta> = states
    fun getPlaylists(): ConcurrentHashMap<String, CatMeta> = playlists
    /**
     * Uses the same clock offset as ThrottledJob, so both timestamps are on one adjusted clock.
     */
    val createdAt: Long = System.currentTimeMillis() + ProfileStore.clockOffset

    /**
     * The two early returns apply only when z is true and the app is ready. If sorting is
     * disabled, the number is the channel's index in c. If sorting is locked and c is null or the
     * favourites category, the same index is used. Otherwise it is the lowest stored number among
     * duplicates. For example, numbers null, 5 and 12 give 5. If every number is null, positions 0
     * and 7 give 7, and all-zero positions give 10000.
     */
    fun getNumber(e: Channel, c: Category? = null, z: Boolean = true): Int {
        val ready = AppContext.get().isReady()
        if (z && Sorter.sortDisabled && ready) {
            return e.indexIn(Int.MAX_VALUE, c)
        }
        if (z && Sorter.sortLocked && ready && (c == null || c.type == IconCategory.Favorite)) {
            return e.indexIn(Int.MAX_VALUE, c)
        }

        // Lowest assigned number among duplicates, else lowest position (0 counts as 10000)
        val dups = ChannelGrouper.getDuplicates(e) ?: listOf(e)
        val num = dups.minOf { PlaybackManager.syncService.getState(it).num ?: Int.MAX_VALUE }
            .takeIf { it != Int.MAX_VALUE }
        return num ?: dups.minOf { if (it.position == 0) 10000 else it.position }
    }

    override fun start() {
        try {
            ChannelRestoreManager.load()
            if (ChannelRestoreManager.entries.size <= 1) migrateLegacyMeta()
            loadFromCache()
            scheduleMemoryMonitor()
        } catch (t: Exception) {
            AnalyticsLogger.trackError(t)
        }
    }

    override fun refresh() {
        scheduleMemoryMonitor()
    }

    /**
     * Numbers outside 1..9999, including 0, never match. With sorting locked, a hit in the
     * favourites list wins, and a miss falls through to the later checks. With sorting disabled
     * and a category given, the answer comes only from that category's list, with no fallback.
     * Otherwise z searches stored numbers and then z2 searches positions, in that order.
     */
    fun findByNumber(i: Int, z: Boolean, z2: Boolean, c: Category?): Channel? {
        if (i !in 1..9999) return null

        if (Sorter.sortLocked && AppContext.get().isReady()) {
            val lastPlayed = PlaybackManager.channelService.getPrograms(Categories.favorites.value)
            lastPlayed.getOrNull(i - 1)?.also { return it }
        }

        if (Sorter.sortDisabled && AppContext.get().isReady() && c != null) {
            val lastPlayed = PlaybackManager.channelService.getPrograms(c)
            return lastPlayed.getOrNull(i - 1)
        }

        // Loaded lazily so the full channel list is fetched only when z or z2 needs it.
        val channels by lazy { PlaybackManager.channelService.allChannels() }

        if (z) {
            channels.firstOrNull { ca -> PlaybackManager.syncService.getState(ca).num == i }
                ?.also { return it }
        }

        if (z2) {
            return channels.firstOrNull { it.position == i }
        }

        return null
    }

    fun getSortKey(e: Channel): Int = ChannelGrouper.getDuplicates(e)?.minOf { it.sortKey } ?: e.sortKey

    fun getOrder(e: Channel): Int? {
        // Without duplicates the channel's own order is returned, and it may be null. With
        // duplicates, the lowest non-null order wins, and null is returned only when all of them
        // are null.
        val dups = ChannelGrouper.getDuplicates(e) ?: return PlaybackManager.syncService.getState(e).order
        return dups.minOf { PlaybackManager.syncService.getState(it).order ?: Int.MAX_VALUE }
            .takeIf { it != Int.MAX_VALUE }
    }

    fun isFavorite(e: Channel): Boolean =
        ChannelGrouper.getDuplicates(e)
            ?.any { PlaybackManager.syncService.getState(it).fav == true }
            ?: PlaybackManager.syncService.getState(e).fav == true

    /**
     * Writes the flag to every duplicate, so isFavorite's any-check stays consistent whichever
     * duplicate is asked.
     */
    fun setFavorite(e: Channel, z: Boolean) {
        val dups = ChannelGrouper.getDuplicates(e)
        if (dups == null) {
            getState(e).update { it.fav = z }
        } else {
            dups.forEach { dup -> getState(dup).update { it.fav = z } }
        }
    }

    /**
     * A null category gets a fresh CatMeta("?") that is not stored in the map, so changes to it
     * are lost. Enabled categories of the same type share one entry under "/sys/<type>".
     */
    fun getCategoryMeta(c: Category?): CatMeta {
        if (c == null) return CatMeta("?")
        if (c.isEnabled()) {
            val key = "/sys/${c.type}"
            return playlists.getOrPut(key) { CatMeta(key) }
        }
        return playlists.getOrPut(c.id) { CatMeta(c.id) }
    }

    fun getState(e: Channel): ChannelMeta = states.getOrPut(e.id) { ChannelMeta(e.id) }

    /**
     * Both maps are replaced with new instances rather than cleared. Code that kept a reference
     * from getStates or getPlaylists still sees the old contents. Channel entries holding only
     * defaults are skipped.
     */
    fun loadFromCache() {
        states = ConcurrentHashMap(CacheKey.channelMeta.read()?.values.orEmpty()
            .mapNotNull { entry ->
                ChannelMeta.parse(entry.value)?.takeIf { !it.hasDefaultsOnly() }?.let { entry.key to it }
            }
            .toMap())
        playlists = ConcurrentHashMap(CacheKey.categoryMeta.read()?.values.orEmpty()
            .mapNotNull { entry ->
                val meta = try {
                    val meta = CatMeta("")
                    // Categories are parsed leniently field by field. A parse failure is logged
                    // and that entry skipped, and an entry whose parsed key is empty is dropped.
                    // Kept entries are stored under the cache's key, not the parsed key.
                    JsonReader(StringReader(entry.value)).use { reader ->
                        reader.isLenient = true
                        reader.beginObject()
                        JsonStreams.readFields(reader, FolderFieldReader(meta, reader))
                        reader.endObject()
                    }
                    meta.takeIf { it.key.isNotEmpty() }
                } catch (t: Exception) {
                    ProfileStore.logError(t, null)
                    null
                }
                meta?.takeIf { !it.isEmpty() }?.let { entry.key to it }
            }
            .toMap())
    }

    @JvmField
    val saveStatesJob = ThrottledJob(500) {
        val buf = JsonBuffer()
        CacheKey.channelMeta.write(CacheEntry(values = states.toMap().filterValues { !it.hasDefaultsOnly() }.map { it.key to it.value.toJson(buf) }.toMap()))
    }

    @JvmField
    val saveListsJob = ThrottledJob(250) {
        val buf = JsonBuffer()
        CacheKey.categoryMeta.write(CacheEntry(values = playlists.toMap().filterValues { !it.isEmpty() }.map { sourceName -> sourceName.key to sourceName.value.toJson(buf) }.toMap()))
    }

    fun scheduleMemoryMonitor() {
        schedule(period = Durations.seconds(60), task = MemoryMonitor.instance)
    }

    /**
     * The number is applied to the group's master, or to e itself when the index is empty or has
     * no group for it. Values outside 1..9999 are stored as 0, and nothing changes if getNumber
     * already returns that value. A channel other than the master that holds the number loses it
     * first, and a save of its state is requested. For example, setting 5 on A while B holds 5
     * clears B and gives 5 to A and its duplicates.
     */
    fun setNumber(e: Channel, i: Int) {
        // Resolve the group's master channel
        val index = ChannelGrouper.index
        val master = (if (!index.isEmpty()) index.groupKeys[e]?.let { index.groups[it] }?.master else null) ?: e
        val num = if (i in 1..9999) i else 0
        if (getNumber(master) == num) return

        val numChannel = findByNumber(num, true, false, null)
        if (numChannel != null && numChannel != master) {
            val channelState = PlaybackManager.syncService.getState(numChannel)
            if (channelState.num != null) {
                channelState.num = null
                PlaybackManager.syncService.saveStatesJob.runIfDue()
            }
        }

        (ChannelGrouper.getDuplicates(e) ?: listOf(master)).forEach { dup ->
            PlaybackManager.syncService.getState(dup).update { it.num = num }
        }
    }

    /**
     * The return inside use exits the whole method, so an empty META table also skips the delete
     * and the category file migration. Rows with the same key overwrite earlier ones, and rows
     * that fail to parse or hold only defaults are skipped.
     */
    fun migrateLegacyMeta() {
        val result = AppContext.get().database().readableDatabase
            .query("META", arrayOf("key", "json"), null, null, null, null, null)
        result.use {
            if (!result.moveToFirst()) return
            val found = HashMap<String, ChannelMeta>()
            val key = result.getColumnIndex("key")
            val sourceUrl = result.getColumnIndex("json")
            do {
                val sourceType = result.getString(key)
                val ch = ChannelMeta.parse(result.getString(sourceUrl))
                if (ch != null && !ch.hasDefaultsOnly()) found[sourceType] = ch
            } while (result.moveToNext())

            if (found.isNotEmpty()) {
                val buf = JsonBuffer()
                CacheKey.channelMeta.write(CacheEntry(values = found.map { ch -> ch.key to ch.value.toJson(buf) }.toMap()))
            }
        }

        val db = AppContext.get().database().writableDatabase
        // The table is emptied only after its rows were copied into the cache, so the rows are
        // read once and not migrated again on a later start.
        db.beginTransaction()
        try {
            AppContext.get().database().writableDatabase.execSQL("DELETE FROM META")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

        val lines = ArrayList<String>()
        FileStore.read("f_catmet", StringListReader(lines))
        // Each line of the file is parsed as one category object, as in loadFromCache. Here the
        // result is keyed by the parsed key, and a later line with the same key replaces an
        // earlier one.
        val allPlaylists = lines
            .mapNotNull { json ->
                try {
                    val meta = CatMeta("")
                    JsonReader(StringReader(json)).use { reader ->
                        reader.isLenient = true
                        reader.beginObject()
                        JsonStreams.readFields(reader, FolderFieldReader(meta, reader))
                        reader.endObject()
                    }
                    meta.takeIf { it.key.isNotEmpty() }
                } catch (t: Exception) {
                    ProfileStore.logError(t, null)
                    null
                }
            }
            .filter { !it.isEmpty() }
            .associate { it.key to it }

        if (allPlaylists.isNotEmpty()) {
            val buf = JsonBuffer()
            CacheKey.categoryMeta.write(CacheEntry(values = allPlaylists.mapValues { sourceName -> sourceName.value.toJson(buf) }))
        }
    }

    /**
     * The count is the highest among duplicates, with a null count taken as 0.
     */
    fun getCount(e: Channel): Int = ChannelGrouper.getDuplicates(e)?.maxOf { getState(it).cnt ?: 0 } ?: (getState(e).cnt ?: 0)

    /**
     * Coalesces bursts of calls into one delayed run of action. The run reads the current state
     * when it fires, so every change made before then is saved.
     */
    class ThrottledJob(val delay: Long, val action: () -> Unit) {
        @Volatile
        var lastRunTime: Long = 0

        // lastRunTime marks when the pending run fires. For example, with a 500 ms delay, a call
        // at t=0 schedules a run at t=500. Calls from t=0 until just before t=500 return early,
        // and a call at t=500 or later schedules a new run.
        fun runIfDue() {
            if (lastRunTime > System.currentTimeMillis() + ProfileStore.clockOffset) return
            lastRunTime = System.currentTimeMillis() + ProfileStore.clockOffset + delay
            ProfileStore.scheduleDelayed(delay) { action() }
        }

        // Callers ask for the throttled save under these names too.
        fun schedule() = runIfDue()
        fun save() = runIfDue()
        fun flush() = runIfDue()
        fun run() = runIfDue()
        fun onStart() = runIfDue()
        fun cancel() = runIfDue()
    }

    // The lookups above under the names other code uses.
    fun channelMeta(e: Channel): ChannelMeta = getState(e)
    fun metaFor(e: Channel): ChannelMeta = getState(e)
    fun getChannelMeta(e: Channel): ChannelMeta = getState(e)
    fun channelMetaFor(e: Channel): ChannelMeta = getState(e)
    fun toChannelMeta(e: Channel): ChannelMeta = getState(e)
    fun forChannel(e: Channel): ChannelMeta = getState(e)
    fun categoryMeta(c: Category?): CatMeta = getCategoryMeta(c)
    fun chMeta(e: Channel): ChannelMeta = getState(e)
    fun get(e: Channel): ChannelMeta = getState(e)
    fun find(e: Channel): ChannelMeta = getState(e)
    fun channelState(e: Channel): ChannelMeta = getState(e)
    fun getChannelInfo(e: Channel): ChannelMeta = getState(e)

    /** The stored state of the channel with this id. */
    fun fetchChannel(id: String): ChannelMeta = states.getOrPut(id) { ChannelMeta(id) }

    fun metaFor(c: Category?): CatMeta = getCategoryMeta(c)
    fun getList(c: Category?): CatMeta = getCategoryMeta(c)
    fun getCategoryState(c: Category?): CatMeta = getCategoryMeta(c)
    fun toCategoryMeta(c: Category?): CatMeta = getCategoryMeta(c)
    fun getMeta(c: Category?): CatMeta = getCategoryMeta(c)
    fun getSource(c: Category?): CatMeta = getCategoryMeta(c)
    fun catMeta(c: Category?): CatMeta = getCategoryMeta(c)
    fun categoryState(c: Category?): CatMeta = getCategoryMeta(c)

    fun hasFlag(e: Channel): Boolean = isFavorite(e)
    fun matches(e: Channel): Boolean = isFavorite(e)
    fun setFlag(e: Channel, z: Boolean) = setFavorite(e, z)

    /** How often the channel was played; channels played 3 times or more count as popular. */
    fun chOrder(e: Channel): Int = getCount(e)
    fun getMinPosition(e: Channel): Int? = getOrder(e)
    fun findChannelByNumber(i: Int, z: Boolean, z2: Boolean, c: Category?): Channel? = findByNumber(i, z, z2, c)
    fun findChannel(i: Int, z: Boolean, z2: Boolean, c: Category?): Channel? = findByNumber(i, z, z2, c)

    /** The sorter's names: the play count (the highest among duplicates) and the sort key (the lowest). */
    fun getMaxValue(e: Channel): Double = getCount(e).toDouble()
    fun getMinOrder(e: Channel): Int = getSortKey(e)
    fun isAdultChannel(e: Channel): Boolean = e.isAdult

    /** Reloads the stored states, e.g. after a backup was restored. */
    fun restore() = loadFromCache()

    @JvmField
    var lastUpdate: Long = createdAt

    @JvmField val saver = saveStatesJob
    @JvmField val store = saveStatesJob
    @JvmField val channelsSaver = saveStatesJob
    @JvmField val categoriesSaver = saveListsJob
    @JvmField val saveTask = saveListsJob

    /**
     * For example, a mask of 6 calls getNumber(e, null, true), while a mask of 2 drops c but keeps
     * the caller's z. The $default variant forwards its arguments unchanged.
     */
    companion object {
        /** Kotlin default-argument form of getNumber: bits 2 and 4 of mask give null and true. */
        @JvmStatic
        fun getEffectiveNumber(cache: ChannelCache, e: Channel, c: Category?, z: Boolean, mask: Int): Int =
            cache.getNumber(e, if ((mask and 2) != 0) null else c, if ((mask and 4) != 0) true else z)

        @JvmStatic
        fun `getEffectiveNumber$default`(cache: ChannelCache, e: Channel, c: Category?, z: Boolean, mask: Int): Int =
            getEffectiveNumber(cache, e, c, z, mask)
    }
}
