/*
 * Loads channel lists from the enabled providers, or from one target provider, filters and renames
 * them according to settings, marks recently appeared channels as new, and applies the combined
 * list to PlaybackManager.channels. run() is the entry point. It checks HexIdHolder.counter bits
 * to decide between a full sync and merely scheduling one provider's reload. A full sync calls
 * loadSection for each provider, and loadSection calls fetchEpisodes. The shared dbLock semaphore
 * serializes applying across all instances, and bits 2, 4 and 0x100 of HexIdHolder.counter record
 * whether cached data, live data or nothing was applied. After applying, listeners, the grouper
 * and the program guide are notified.
 */
package app.sync

import android.util.SparseIntArray
import app.cache.FileStore.CacheReader
import app.cache.SendObjectsAction
import app.cache.SaveMapTask
import app.catalog.CatalogCache
import app.catalog.ChannelEventBus
import app.catalog.ChannelGrouper
import app.catalog.ChannelsLoadedTask
import app.catalog.ChannelsRefreshedTask
import app.catalog.PlaybackManager
import app.catalog.PostSyncTask
import app.catalog.ProgramGuide
import app.channel.Category
import app.channel.Channel
import app.config.CrashReporter
import app.playback.HexIdHolder
import app.player.AppState
import app.player.NetworkState
import app.catalog.Service
import app.playlist2.ParallelSource
import app.provider.ProviderRepository as ResolverRegistry
import app.provider.ProviderRepository.Provider as RequestContext
import app.settings.Settings
import app.lazy.daysToMillis
import app.lazy.minutesToMillis
import app.lazy.trimToNull
import org.json.JSONException
import org.xmlpull.v1.XmlPullParserException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * lastCheckTime is in milliseconds and is overwritten from prefs key "100" on each full run.
 * autoSync selects ChannelsLoadedTask over ChannelsRefreshedTask and is cleared after the first
 * full run, so later runs of the same instance count as refreshes. forced makes an empty result
 * still be applied and makes the task wait for dbLock instead of giving up.
 */
class ContentSyncTask @JvmOverloads constructor(
    private val logger: ((String) -> Unit)? = null,
    private var autoSync: Boolean = true,
    private var lastRunTime: Long = 0L,
    private var lastCheckTime: Long = 0L,
    private val forced: Boolean = false,
    private val target: RequestContext? = null,
) : Runnable {

    /**
     * A reload asked for by the user: [force] or [fullReload] applies even an empty result and
     * waits for the lock; [provider] limits it to one provider.
     */
    constructor(logger: ((String) -> Unit)?, force: Boolean, fullReload: Boolean, provider: RequestContext?) :
        this(logger, false, 0L, 0L, force || fullReload, provider)

    /**
     * Returns the provider id paired with its processed channels, or null when the provider is
     * skipped or loading throws. A null result leaves that provider out of the combined list.
     */
    fun loadSection(ctx: RequestContext): Pair<Int, List<Channel>>? {
        // Providers with attribute womlv set to "1" are skipped entirely.
        if (ctx.attrs["womlv"] == "1") return null
        return try {
            val items = fetchEpisodes(ctx)
            if (items.isEmpty()) {
                val logo = ctx.source.logoUrl
                // An empty result is logged with the source's logo URL, or "0" when there is none,
                // but is still returned.
                logger?.invoke(ctx.name + "…ERR…" + (logo ?: "0"))
            }
            // With nocat set, every channel is put into one synthetic category whose key is
            // "prov_" plus the provider id, so the provider shows up as a single group.
            if (ctx.attrs["nocat"] == "1") {
                val fake = Category(null, "prov_" + ctx.id, ctx.name, 1)
                items.forEach { it.category = fake }
            }
            // With abc set, channels are sorted by case-insensitive number; otherwise the source
            // order is kept.
            val sorted = if (ctx.attrs["abc"] == "1") items.sortedWith(TitleComparator) else items
            Pair(ctx.id, sorted)
        } catch (e: Exception) {
            logger?.invoke(ctx.name + "…ERR…" + e.message)
            CrashReporter.report(e, null)
            null
        }
    }

    /**
     * Loads one provider's channels and applies, in order, the timeshift/SD filter, merging of
     * quality variants, hidden-word removal and stripped-word renaming. It then updates the
     * first-seen map used for the isNew flag and stamps providerId. Returns an empty list when the
     * source has no archive or nothing survives the filters.
     */
    @Throws(InterruptedException::class, JSONException::class, XmlPullParserException::class)
    fun fetchEpisodes(ctx: RequestContext): List<Channel> {
        if (!ctx.source.hasArchive()) {
            logger?.invoke(ctx.name + "…NO LOGIN")
            return emptyList()
        }
        var channels: List<Channel> = ctx.source.loadChannels()
        if (channels.isNotEmpty()) {
            val hideSd = Settings.getBoolean(Settings.HIDE_SD_CHANNELS)
            val hideTimeshift = Settings.getBoolean(Settings.HIDE_TIMESHIFT_CHANNELS)
            if (hideSd || hideTimeshift) {
                // The timeshift test needs a space and at least 5 characters. "News +2" is hidden
                // because its last word "+2" starts with '+' and it ends in a digit. "News (+2)"
                // is hidden because its last word starts with "(+" and it ends with ')'.
                channels = channels.filter { ch ->
                    val name = ch.number
                    // timeshift copies look like "Name +2" or "Name (+2)"
                    if (hideTimeshift && name.contains(' ') && name.length >= 5) {
                        val tail = name.last()
                        if (tail in '0'..'9' && name.substringAfterLast(' ').startsWith('+')
                            || name.last() == ')' && name.substringAfterLast(' ').startsWith("(+")
                        ) {
                            return@filter false
                        }
                    }
                    // The SD test is case-insensitive, so "Sport SD" is dropped while "SportSD" is
                    // kept.
                    !(hideSd && name.endsWith(" sd", true))
                }
            }
            // Channels whose number differs only by a known quality suffix share a group key. From
            // each group with more than one member, only the best-ranked channel is kept.
            if (Settings.getBoolean(Settings.MERGE_QUALITY_VARIANTS)) {
                // group channels by their name without the quality suffix
                val groups = LinkedHashMap<String, MutableList<Pair<Channel, String>>>()
                val keys = HashMap<String, String>()
                for (ch in channels) {
                    val name = ch.number
                    var key = if (name.isEmpty()) name else name.lowercase(Locale.getDefault())
                    val suffix: String
                    if (name.contains(' ')) {
                        // sortedSpacedSuffixes is ordered by ascending length, so lastOrNull picks
                        // the longest matching suffix. For "sport hd 50fps", both " 50fps" and "
                        // hd 50fps" match; " hd 50fps" is chosen and the key becomes "sport".
                        val match = sortedSpacedSuffixes.lastOrNull { key.endsWith(it) }
                        if (match != null) {
                            // The suffix is cut from the original name and then lowercased, so
                            // "News HD" and "news sd" both get the key "news".
                            key = name.take(name.length - match.length)
                            if (key.isNotEmpty()) {
                                key = key.lowercase(Locale.getDefault())
                            }
                            suffix = match
                        } else {
                            suffix = ""
                        }
                    } else {
                        suffix = ""
                    }
                    groups.getOrPut(key) { ArrayList() }.add(Pair(ch, suffix))
                    // The lookup is keyed by number, so channels with identical numbers share one
                    // entry. That is harmless here because their key is the same.
                    keys[ch.number] = key
                }
                // keep only the best quality variant of each group
                channels = channels.filter { ch ->
                    val key = keys[ch.number]
                    if (key != null) {
                        val group = groups[key]
                        if (group != null && group.size > 1) {
                            // Rank is the suffix's index in spacedSuffixes, and a missing suffix
                            // ranks -1. For "News", "News SD" and "News HD" the ranks are -1, 0
                            // and 1, so only "News HD" survives. On a tie, maxByOrNull returns the
                            // first entry.
                            val best = group.maxByOrNull { spacedSuffixes.indexOf(it.second) }
                            best == null || best.first == ch
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                }
            }
            val hiddenWords = Settings.getString(Settings.HIDDEN_NAME_WORDS)
            if (hiddenWords != null) {
                // Word lists are split on ',' or ';' and lowercased. Entries for which trimToNull
                // returns null are dropped, and if none remain the filter is skipped.
                val words = hiddenWords.split(',', ';').mapNotNull { word ->
                    trimToNull(if (word.isEmpty()) word else word.lowercase(Locale.getDefault()))
                }.takeIf { it.isNotEmpty() }
                if (words != null) {
                    val prefixes = words.map { it + " " }
                    val suffixes = words.map { " " + it }
                    // Channels with an empty number are removed here. With the word "test", "Test
                    // Channel" and "My Test" are removed, but "Testing" is kept because only whole
                    // leading or trailing words match.
                    channels = channels.asSequence()
                        .filter { it.number.isNotEmpty() }
                        .filter { ch ->
                            val lowered = ch.number.lowercase(Locale.getDefault())
                            prefixes.none { lowered.startsWith(it) } && suffixes.none { lowered.endsWith(it) }
                        }
                        .toList()
                }
            }
            val strippedWords = Settings.getString(Settings.STRIPPED_NAME_WORDS)
            if (strippedWords != null) {
                val words = strippedWords.split(',', ';').mapNotNull { word ->
                    trimToNull(if (word.isEmpty()) word else word.lowercase(Locale.getDefault()))
                }.takeIf { it.isNotEmpty() }
                if (words != null) {
                    val prefixes = words.map { it + " " }
                    val suffixes = words.map { " " + it }
                    // Only numbers containing a space are renamed. A number that would become
                    // empty keeps its old value.
                    for (ch in channels.asSequence().filter { it.number.contains(' ') }) {
                        var name = ch.number
                        var lowered = if (name.isEmpty()) name else name.lowercase(Locale.getDefault())
                        // The sequence filter is lazy and reads the current lowered value, so each
                        // word is tested after earlier words were stripped, in list order. With
                        // words "tv,live", "TV Live News" becomes "News". With "live,tv" it
                        // becomes only "Live News".
                        for (prefix in prefixes.asSequence().filter { lowered.startsWith(it) }) {
                            name = name.drop(prefix.length).trim()
                            lowered = lowered.drop(prefix.length).trim()
                        }
                        for (suffix in suffixes.asSequence().filter { lowered.endsWith(it) }) {
                            name = name.dropLast(suffix.length).trim()
                            lowered = lowered.dropLast(suffix.length).trim()
                        }
                        if (name.isNotEmpty() && name != ch.number) {
                            ch.number = name
                            // The key is recomputed from the new number so the channel's identity
                            // matches its new name.
                            ch.assignKey(null, name)
                        }
                    }
                }
            }
        }
        if (channels.isEmpty()) {
            logger?.invoke(ctx.name + "…ERR")
            val logo = ctx.source.logoUrl
            if (logo != null) {
                logger?.invoke(ctx.name + "…" + logo)
            }
            return emptyList()
        }
        logger?.invoke(ctx.name + "…" + channels.size)
        // The first-seen map is not kept for ParallelSource providers, so their channels are never
        // marked new here.
        if (ctx.source !is ParallelSource) {
            try {
                val existing = CacheReader.readMap(ctx.id)
                val seen = existing as HashMap<String, Int>
                // On a provider's first load, every lowercased number is recorded with time 0.
                // That sets a baseline in which nothing counts as new.
                if (seen.isEmpty()) {
                    for (ch in channels) {
                        var name = ch.number
                        if (name.isNotEmpty()) {
                            name = name.lowercase(Locale.getDefault())
                        }
                        seen[name] = 0
                    }
                } else {
                    // Times here are seconds including CrashReporter.clockOffset. The threshold is
                    // the later of lastCheckTime and now minus 7 days.
                    val now = ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000).toInt()
                    val threshold = (max(
                        lastCheckTime,
                        System.currentTimeMillis() + CrashReporter.clockOffset - daysToMillis(7)
                    ) / 1000L).toInt()
                    for (ch in channels) {
                        try {
                            var name = ch.number
                            if (name.isNotEmpty()) {
                                name = name.lowercase(Locale.getDefault())
                            }
                            // Unknown numbers are recorded with the current time, so they exceed
                            // the threshold and count as new. For example, a channel first seen 3
                            // days ago, with lastCheckTime 10 days ago, has a threshold of 7 days
                            // ago and is marked new.
                            val firstSeen = seen.getOrPut(name) { now }
                            // Adult channels are never flagged while adult channels are disabled,
                            // though their first-seen time is still recorded.
                            if (ch.isAdult() && !Settings.ADULT_CHANNELS.isEnabled() || firstSeen <= threshold) {
                                continue
                            }
                            ch.isNew = true
                        } catch (e: Exception) {
                            CrashReporter.report(e, "$ch/${ctx.key}")
                        }
                    }
                }
                // existing is the same map that was updated through seen; a copy is handed to the
                // save task.
                val copy = HashMap(existing)
                PlaybackManager.submit(10, SaveMapTask(ctx.id, copy))
            } catch (e: Exception) {
                CrashReporter.report(e, null)
            }
        }
        channels.forEach { it.providerId = ctx.id }
        return channels
    }

    override fun run() {
        // A full sync happens when bit 2 is clear, when bit 0x10 is set, or when the network is
        // available and a target provider was given. Otherwise the run can only schedule a single
        // provider reload.
        val fullSync = (HexIdHolder.counter and 2) != 2 || (HexIdHolder.counter and 0x10) == 16 ||
            NetworkState.isAvailable(true) && target != null
        if (!fullSync) {
            if (AppState.getInstance().isActive()) {
                // providers whose reload interval has passed
                val due = ResolverRegistry.getProviders(true).mapNotNull { provider ->
                    val minutes = provider.attrs["rldmn"]?.toIntOrNull()?.takeIf { it > 0 }
                        ?: provider.source.getReloadInterval().takeIf { it > 0 }
                        ?: return@mapNotNull null
                    val lastApplied = recentApplyTimes.firstOrNull { it.first == provider.id }?.second ?: 0L
                    val since = max(lastApplied, lastRunTime)
                    // For example, a 60-minute interval with the later of the last schedule and
                    // lastRunTime at 10:00 makes the provider due after 11:00.
                    if (minutesToMillis(minutes) + since < System.currentTimeMillis() + CrashReporter.clockOffset) {
                        Pair(provider, minutes)
                    } else {
                        null
                    }
                }
                // Only one due provider is picked, at random, per run. Its time is recorded before
                // the reload starts, which keeps it from being picked again until its interval
                // passes.
                val picked = due.randomOrNull()
                if (picked != null) {
                    val (provider, reloadMinutes) = picked
                    recentApplyTimes.removeAll(recentApplyTimes.filter { it.first == provider.id })
                    recentApplyTimes.add(Pair(provider.id, System.currentTimeMillis() + CrashReporter.clockOffset))
                    CrashReporter.runOnMain {
                        // The reload runs as a new task for just that provider, with autoSync off,
                        // so it reports a refresh rather than an initial load.
                        PlaybackManager.submit(10) { ContentSyncTask(autoSync = false, target = provider).run() }
                    }
                }
            }
            return
        }
        HexIdHolder.counter = HexIdHolder.counter and 0x10.inv()
        lastCheckTime = Service.toLongOrDefault(PlaybackManager.prefs.getString("100", null), 0L)
        val startTime = System.currentTimeMillis() + CrashReporter.clockOffset
        // On the first automatic run, saved channels are applied from cache before providers are
        // loaded, so something is shown quickly. Channels whose provider is no longer registered
        // are dropped, though providerId 0 is kept.
        if (!forced && autoSync && Settings.getBoolean(Settings.RESTORE_SAVED_CHANNELS)) {
            if (ResolverRegistry.isLoaded()) {
                val ids = ResolverRegistry.getProviders(true).map { it.id }.toSet()
                CatalogCache.Loader.groups = HashMap()
                val saved = CatalogCache.Loader.readChannels("lchl")
                val restored = saved.filter { it.providerId == 0 || ids.contains(it.providerId) }
                if (restored.isNotEmpty()) {
                    // The cached apply is skipped when another instance holds the lock rather than
                    // waiting for it.
                    if (dbLock.tryAcquire()) {
                        try {
                            PlaybackManager.channels.applyChannels(restored, fromCache = true)
                            HexIdHolder.counter = HexIdHolder.counter or 4
                            HexIdHolder.counter = HexIdHolder.counter or 2
                        } finally {
                            dbLock.release()
                        }
                    }
                }
            }
        }
        // Per-provider counts are taken before the new data is applied and are logged only when a
        // logger exists.
        var counts: SparseIntArray? = null
        if (logger != null) {
            val perProvider = SparseIntArray()
            PlaybackManager.channels.forEachChannel(null) { ch ->
                perProvider.put(ch.providerId, perProvider.get(ch.providerId) + 1)
            }
            counts = perProvider
        }
        val final: ArrayList<Channel>
        // With a target, current channels of all providers are kept, grouped by provider and
        // sorted by number, and only the target's group is replaced. If loading the target fails,
        // its channels are replaced with nothing.
        if (target != null) {
            val existing = PlaybackManager.channels.getChannels(includeHidden = true)
                .sortedBy { it.number }
                .groupBy { it.providerId }
                .toMutableMap()
            existing[target.id] = loadSection(target)?.second ?: emptyList()
            final = ArrayList()
            // Groups are concatenated in registry order, which drops channels of providers that
            // are no longer registered.
            for (provider in ResolverRegistry.getProviders(true)) {
                val part = existing[provider.id] ?: continue
                final.addAll(part)
            }
        } else {
            val enabled = ResolverRegistry.getProviders(true).filter { !it.isDisabled() }
            val results = CopyOnWriteArrayList<Pair<Int, List<Channel>>>()
            // Up to three providers load at once. awaitTermination blocks until all of them
            // finish, and results are reassembled in registry order, not completion order.
            val pool = Executors.newFixedThreadPool(3)
            for (provider in enabled) {
                pool.execute { loadSection(provider)?.let { results.add(it) } }
            }
            pool.shutdown()
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)
            val byProvider = results.map { (id, items) -> Pair(id, items) }.toMap()
            final = ArrayList(1000)
            for (provider in ResolverRegistry.getProviders(true).filter { !it.isDisabled() }) {
                val part = byProvider[provider.id] ?: continue
                final.addAll(part)
            }
        }
        // Bit 0x100 marks that a sync produced nothing. Only a forced run applies the empty list
        // and clears bits 4 and 2; otherwise the current channels stay.
        if (final.isEmpty()) {
            HexIdHolder.counter = HexIdHolder.counter or 0x100
            if (forced) {
                PlaybackManager.channels.applyChannels(final)
                HexIdHolder.counter = HexIdHolder.counter and 4.inv()
                HexIdHolder.counter = HexIdHolder.counter and 2.inv()
            }
            return
        }
        // A non-forced run gives up when another instance is applying, while a forced run blocks
        // until the lock is free.
        if (!dbLock.tryAcquire()) {
            if (!forced) {
                return
            }
            logger?.invoke("db busy, waiting to apply data..")
            dbLock.acquire()
        }
        try {
            logger?.invoke("applying…")
            // Bit 4 is cleared and bit 2 set after a live apply, telling later runs that live, not
            // cached, data is in place.
            PlaybackManager.channels.applyChannels(final, final.any { it.isNew })
            HexIdHolder.counter = HexIdHolder.counter and 4.inv()
            HexIdHolder.counter = HexIdHolder.counter or 2
            HexIdHolder.counter = HexIdHolder.counter and 0x100.inv()
        } finally {
            dbLock.release()
        }
        val log = logger
        if (counts != null) {
            val before = counts
            CrashReporter.runOnMain {
                for (index in 0 until before.size()) {
                    log?.invoke("${before.keyAt(index)}…${before.valueAt(index)}")
                }
            }
        }
        // The applied list is handed to the disk cache along with the program specification.
        PlaybackManager.submit(10, SendObjectsAction(app.cache.DiskCache.ProgramSpec.INSTANCE, final))
        val manager = PlaybackManager.channels
        manager.getChannels(includeHidden = true).size
        manager.getCategories(includeHidden = true).size
        val duration = (System.currentTimeMillis() + CrashReporter.clockOffset - startTime) / 1000L
        // lastRunTime delays every provider's next scheduled reload in the non-full path.
        lastRunTime = System.currentTimeMillis() + CrashReporter.clockOffset
        // The first full run of an instance notifies listeners with ChannelsLoadedTask, and later
        // runs use ChannelsRefreshedTask.
        val firstRun = autoSync
        if (firstRun) {
            for (listener in ChannelEventBus.listeners) {
                PlaybackManager.submit(10, ChannelsLoadedTask(listener))
            }
        } else {
            for (listener in ChannelEventBus.listeners) {
                PlaybackManager.submit(10, ChannelsRefreshedTask(listener))
            }
        }
        ChannelGrouper.rebuild()
        PlaybackManager.submit(10000, PostSyncTask)
        // The change notification is posted to the main thread after a 100 ms delay.
        CrashReporter.runOnMainDelayed(100L) {
            ChannelEventBus.notifyChanged()
        }
        ProgramGuide.refresh()
        logger?.invoke("finished")
        // Clearing autoSync means a rerun of this instance neither restores cached channels nor
        // reports an initial load.
        autoSync = false
    }

    /**
     * Orders channels by number, lowercased in the default locale, so "abc" and "ABC" compare
     * equal.
     */
    object TitleComparator : Comparator<Channel> {
        override fun compare(left: Channel, right: Channel): Int {
            var lname = left.number
            if (lname.isNotEmpty()) {
                lname = lname.lowercase(Locale.getDefault())
            }
            var rname = right.number
            if (rname.isNotEmpty()) {
                rname = rname.lowercase(Locale.getDefault())
            }
            return compareValues(lname, rname)
        }
    }

    companion object {

        /**
         * The lock is shared by all instances, so only one of them applies channels at a time.
         */
        private val dbLock = Semaphore(1)

        // " sd", " hd", ... in ascending quality order
        private val spacedSuffixes: List<String> by lazy {
            listOf("sd", "hd", "hd 50fps", "fhd", "50fps", "uhd", "4k", "orig")
                .map { " " + it }
        }

        /**
         * The same suffixes sorted by ascending length, so that the last match found is the
         * longest.
         */
        private val sortedSpacedSuffixes: List<String> by lazy {
            listOf("sd", "hd", "hd 50fps", "fhd", "50fps", "uhd", "4k", "orig")
                .map { " " + it }
                .sortedBy { it.length }
        }

        private val qualityLabels: List<String> by lazy {
            listOf("sd", "hd", "hd 50", "hd orig", "hd 50 orig", "fhd", "uhd", "4k", "orig")
                .sortedBy { it.length }
                .reversed()
        }

        /**
         * Holds provider id and the time a reload was last scheduled for it. It is shared across
         * instances and is thread-safe for concurrent runs, and each schedule replaces the earlier
         * entry for that provider.
         */
        private val recentApplyTimes = CopyOnWriteArrayList<Pair<Int, Long>>()
    }
}
