/*
 * Holds one playlist channel as a serializable record whose identity is its key: equality and
 * hashing use only key, and ordering is handed to the shared Sorter with its current sort mode.
 * The shown name comes from the channel number, cleaned by cleanTitle. It gains the provider's
 * name only when several providers are active and the licence and setting allow it. Archive
 * handling turns a per-channel day count, or else the provider's priority, into a start time that
 * getArchiveDays reads back. The two transient caches are dropped on serialization, and the
 * aliases near the end expose the same fields under the names callers use.
 */
package app.channel

import app.catalog.PermissionRequester
import app.catalog.PlaybackManager
import app.config.CrashReporter
import app.lazy.priorityToMillis
import app.lazy.parseIntOrDefault
import app.playback.AppContext
import app.playback.NameGenerator
import app.provider.IconCategory
import app.provider.ProviderRepository
import app.settings.Settings
import app.strings.StringDecoder
import studio.daldefen.ottnavigator.utils.Sorter
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class Channel : Serializable, Comparable<Any> {

    /**
     * Null or blank values remove the key instead of being stored, so extras set through here
     * never hold a blank string.
     */
    @Suppress("SameParameterValue")
    fun setExtra(key: String, value: String?) {
        if (value.isNullOrBlank()) {
            extras.remove(key)
        } else {
            extras[key] = value
        }
    }

    @get:JvmName("displayNameValue")
    val displayName: String
        get() {
            if (NameGenerator.toggled) {
                StringDecoder.decode(-4898605742492L)
                // A hash of key picks the generated name, so the same key always gets the same
                // entry from the list.
                val generated = NameGenerator.mediumNames.value.let { it[Math.abs(key.hashCode()) % it.size] }
                StringDecoder.decode(-4911490644380L)
                return generated
            }

            // The name is built from number, not from name; e.g. with the secondary key in use,
            // "Sport 1 | HD" becomes "Sport 1".
            var name = cleanTitle(number)

            // Each check below returns the bare name early. The provider suffix is added only when
            // all of them pass: several active providers, playback not started, licensed, setting
            // on, provider found and more than one live service.
            ProviderRepository.instance.apply {
                if (!hasMultipleActiveProviders()) {
                    return name
                }
            }

            if (PlaybackManager.started) {
                return name
            }

            if (!AppContext.current().isLicensed()) {
                return name
            }

            if (!Settings.showProviderName.getBoolean()) {
                return name
            }

            val provider = ProviderRepository.instance.findProviderById(providerId, false) ?: return name
            if (PlaybackManager.liveService.services().size == 1) {
                return name
            }

            // E.g. "Sport 1" with a provider named "Home" becomes "Sport 1 (Home)".
            name += " (${provider.name})"
            return name
        }

    @JvmField
    var key: String = ""

    /* uses the trimmed id, or the fallback (lower-cased unless empty) when the id is blank */
    fun assignKey(id: String?, fallback: String) {
        // E.g. id "  abc " gives "abc", and a null id with fallback "ABC" gives "abc"; trimming
        // drops every char up to the space, control chars included.
        key = if (!id.isNullOrBlank()) {
            id.trim { it <= ' ' }
        } else if (fallback.isNotEmpty()) {
            fallback.lowercase(Locale.getDefault())
        } else {
            fallback
        }
    }

    @JvmField
    var tvgName: String? = null

    var name: String? = null
        set(value) {
            // Values that start with number, ignoring case, are dropped and the previous name is
            // kept. With an empty number every value matches, so number has to be set before name
            // for a title to be stored.
            if (value.isNullOrEmpty() || value.startsWith(number, true)) {
                // skip useless title
            } else {
                field = value
            }
        }

    @JvmField
    var number: String = ""

    @JvmField
    var epgId: String? = null

    @JvmField
    var position: Int = 0

    @JvmField
    var attributes = ConcurrentHashMap<String, String>()

    /**
     * Defaults to the largest Int, so a channel given no order reads back the highest sortKey.
     */
    @JvmField
    var order: Int = Int.MAX_VALUE

    @JvmField
    var category: Category? = null

    var isNew: Boolean = false

    @JvmField
    var group: String? = null

    @JvmField
    var providerId: Int = 0

    @JvmField
    var hasArchive: Boolean = false

    @JvmField
    var durationMillis: Long? = null

    @JvmField
    var imageUrl: String? = null

    @JvmField
    val extras = ConcurrentHashMap<String, String>()

    /**
     * Holds a category and a 0-based index that indexIn reads; being transient, it is null again
     * after deserialization.
     */
    @Transient
    var cachedIndex: Pair<Category, Int>? = null

    /**
     * Read and written through sortOrder; transient, so it is null after deserialization.
     */
    @Transient
    @JvmField
    var cachedScore: Double? = null

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Compares the exact class, so a subclass instance is never equal to a Channel, and
        // otherwise only key, which keeps it consistent with hashCode.
        return this === other || (other != null && other.javaClass == Channel::class.java && key == (other as Channel).key)
    }

    override fun compareTo(other: Any): Int {
        // The result depends on Sorter's current global sortMode and favoritesFirst, so the same
        // two channels can order differently after those change.
        return Sorter.instance.compareChannels(this, other, Sorter.sortMode, Sorter.favoritesFirst)
    }

    override fun toString(): String {
        // Prints A for an archive, N for a new channel and epg#id when an EPG id is set.
        return "Channel $key ${category?.title}/$number ${if (hasArchive) "A" else ""}${if (isNew) "N" else ""}${epgId?.let { "epg#$it" } ?: ""} of ${ProviderRepository.instance.findProviderForChannel(this)?.settings?.name}"
    }

    fun setDurationDays(durationDays: String?) {
        if (durationDays == null) {
            return
        }

        // A value parsed as 0 or less leaves durationMillis unchanged.
        val days = durationDays.parseIntOrDefault(0)
        if (days <= 0) {
            return
        }
        // The Double factors keep the product out of Int range; e.g. "7" gives 604,800,000 ms, and
        // an Int product would overflow past 24 days.
        durationMillis = (days * 24.0 * 60.0 * 60.0 * 1000.0).toLong()
    }

    /**
     * Returns a corrected current time, moved back by the channel's duration or else by its
     * provider's priority interval when the channel has an archive.
     */
    fun getExpiration(): Long {
        if (!hasArchive) {
            return System.currentTimeMillis() + CrashReporter.clockOffset
        }

        // Copied to a local so the null check can smart-cast it; the mutable field itself cannot
        // be smart-cast.
        val durationMillis = durationMillis
        // E.g. a 7-day duration yields now minus 604,800,000 ms; without a duration the provider's
        // priority interval is used, and with no provider found the corrected now is returned.
        return if (durationMillis != null) {
            System.currentTimeMillis() + CrashReporter.clockOffset - durationMillis
        } else ProviderRepository.instance.findProviderForChannel(this)?.let {
            System.currentTimeMillis() + CrashReporter.clockOffset - priorityToMillis(it.priority)
        }
            ?: (System.currentTimeMillis() + CrashReporter.clockOffset)
    }

    /**
     * True if any one holds: extra a is "1", the category is of the Adult type, or any p_k extra
     * is present.
     */
    @get:JvmName("isAdultValue")
    val isAdult: Boolean
        get() = extras["a"] == "1" || category?.type == IconCategory.Adult || extras["p_k"] != null

    /**
     * Needs the permission first; then a stored user override of true or false decides, and with
     * no override the adult flag does. isLocked and isProtected return this same value.
     */
    val isEnabled: Boolean
        get() = PermissionRequester.isGranted() && (PlaybackManager.syncService.getState(this).userOverride == true ||
                PlaybackManager.syncService.getState(this).userOverride != false && isAdult)

    /**
     * Returns a 1-based position in the given category, or in the channel's own when none is
     * given. The cache is used only when its category equals that one; otherwise the list is
     * searched, and defaultValue is returned when the channel is absent.
     */
    fun indexIn(defaultValue: Int, category: Category?): Int {
        val topCategory = category ?: this.category

        val cached = cachedIndex
        if (cached != null && cached.first == topCategory) {
            return cached.second + 1
        }
        val index = PlaybackManager.sourceService.getPrograms(topCategory).indexOf(this)
        return if (index != -1) index + 1 else defaultValue
    }

    /** The stream address (playlist link, or a template the source fills in). */
    @JvmField
    var url: String? = null

    /** Set for the channels of a provider whose settings changed; they fetch their guide again. */
    @JvmField
    var refreshNeeded: Boolean = false

    @JvmField
    var createdAt: Long = 0

    @JvmField
    var startTime: Long = 0

    @JvmField
    var endTime: Long = 0

    // The names the callers use for the fields above.
    val id: String
        get() = key

    var setKey: String?
        get() = tvgName
        set(value) {
            tvgName = value
        }

    var channelNumber: Int
        get() = position
        set(value) {
            position = value
        }

    val sortKey: Int
        get() = order

    var sortOrder: Double?
        get() = cachedScore
        set(value) {
            cachedScore = value
        }

    var groupPosition: Pair<Category?, Int>?
        get() = cachedIndex
        /**
         * The cast is unchecked, so after erasure a pair with a null category is stored unchanged.
         */
        @Suppress("UNCHECKED_CAST")
        set(value) {
            cachedIndex = value as Pair<Category, Int>?
        }

    val isFeatured: Boolean
        get() = isNew

    /** A channel with an archive can be watched shifted back in time (ShowDescriptionView). */
    val hasTimeShift: Boolean
        get() = hasArchive

    /**
     * These four return the same value and differ only in the name callers use.
     */
    fun getDisplayName(): String = displayName

    fun displayName(): String = displayName

    fun getTitle(): String = displayName

    fun getHeader(): String = displayName

    fun isAdult(): Boolean = isAdult

    /**
     * Only a stored hide value of true hides the channel; false or null leaves it shown.
     */
    fun isHidden(): Boolean = PlaybackManager.syncService.getState(this).hide == true

    fun isLocked(): Boolean = isEnabled

    fun isProtected(): Boolean = isEnabled

    fun setKey(id: String?, fallback: String) = assignKey(id, fallback)

    fun assignNumber(id: String?, fallback: String) = assignKey(id, fallback)

    fun setAttribute(key: String, value: String?) = setExtra(key, value)

    fun getArchiveStart(): Long = getExpiration()

    /** Whole days between the archive start and now; 0 without an archive. */
    fun getArchiveDays(): Int =
        if (!hasArchive) 0 else ((System.currentTimeMillis() + CrashReporter.clockOffset - getExpiration()) / 86_400_000L).toInt()

    companion object {

        /* shortens a title that contains ':', '|' or a trailing bracketed part */
        @JvmStatic
        fun cleanTitle(title: String): String {
            var name = title

            // When the secondary key is off, titles are shown exactly as given.
            if (!Sorter.useSecondaryKey) {
                return name
            }

            // The part before ':' wins only when it is longer than the part after it: "Discovery
            // Science HD: 1" becomes "Discovery Science HD", while "News: Channel 5" is kept.
            if (name.contains(':')) {
                val name1 = name.substringBefore(':').trim()
                if (name1.isNotEmpty() &&
                    name1.length > name.substringAfter(':').length
                ) {
                    name = name1
                }
            }

            // The same rule is applied to '|', on the result of the ':' step.
            if (name.contains('|')) {
                val name1 = name.substringBefore('|').trim()
                if (name1.isNotEmpty() &&
                    name1.length > name.substringAfter('|').length
                ) {
                    name = name1
                }
            }

            // For "Name [Alt]" the text before '[' is kept: "Name".
            // A title beginning with '[' is left alone.
            if (name.endsWith(']') && name.indexOf('[') > 0) {
                val name1 = name.substringBefore('[').trim()
                if (name1.isNotEmpty()
                ) {
                    name = name1
                }
            }

            return name
        }
    }
}
