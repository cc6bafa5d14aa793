/*
 * Singleton that builds and queries groups of duplicate channels. rebuild reads every channel from
 * the source service, buckets them by normalized name and publishes a new Index in one volatile
 * write, so readers see the old groups or the new ones, never a mix. A lookup goes from channel to
 * key in groupKeys, then from key to Group in groups; a channel without duplicates is in neither
 * map. Between rebuilds a group's master can change through promoteChannel, and findProgram maps
 * the channel it finds to that master.
 */
package app.catalog

import android.app.Activity
import app.channel.Channel
import app.epg2.EpgProgram
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Groups the same channel offered by several playlists: channels whose names match (case and
 * surrounding blanks ignored) form one group, whose master is the copy that is shown and played.
 * The other copies are alternative sources (getDuplicates) for switching, archive and guide data.
 */
object ChannelGrouper {
    /**
     * master is volatile because promoteChannel changes it on a live group while other threads
     * read it. members keeps the order of the channel list.
     */
    class Group(@Volatile var master: Channel, val members: MutableList<Channel>)

    /**
     * Only keys shared by two or more channels are stored, so an empty index means no channel has
     * a copy.
     */
    class Index {
        val groupKeys = ConcurrentHashMap<Channel, String>()
        val groups = ConcurrentHashMap<String, Group>()

        fun isEmpty(): Boolean = groups.isEmpty()
    }

    /**
     * Every lookup reads this field afresh, so the call after a finished rebuild already sees the
     * new groups.
     */
    @JvmField
    @Volatile
    var index = Index()

    /**
     * Example: "  News 24 " and "news 24" both give "news 24". The lowercasing follows the default
     * locale. A null or blank name gives null, and such a channel is never grouped.
     */
    private fun keyOf(channel: Channel): String? =
        channel.name?.trim()?.lowercase(Locale.getDefault())?.takeIf { it.isNotEmpty() }

    /** Builds the groups anew from the loaded channels; a promoted master stays master. */
    @JvmStatic
    fun rebuild() {
        val old = index
        val fresh = Index()
        val byKey = LinkedHashMap<String, MutableList<Channel>>()
        // The order of this list decides the order of members, and with it which copy becomes
        // master by default.
        PlaybackManager.sourceService.getChannels(null, byStartDate = true).forEach { channel ->
            keyOf(channel)?.let { byKey.getOrPut(it) { ArrayList() }.add(channel) }
        }
        for ((key, members) in byKey) {
            // A name seen once forms no group, so getDuplicates returns null for that channel and
            // preferredChannel returns the channel itself.
            if (members.size < 2) continue
            // The old master of the same key is kept if it is still among the members; otherwise
            // the first member wins. Example: members [A, B] with old master B keep B, while [A,
            // C] fall back to A.
            val previous = old.groups[key]?.master
            val master = members.firstOrNull { it == previous } ?: members.first()
            fresh.groups[key] = Group(master, members)
            members.forEach { fresh.groupKeys[it] = key }
        }
        // One assignment swaps the whole index. The old index is left intact for readers still
        // using it.
        index = fresh
    }

    fun refresh() = rebuild()

    private fun groupOf(channel: Channel): Group? = index.groupKeys[channel]?.let { index.groups[it] }

    /** The copies of the channel, master first; null when the channel has none. */
    fun getDuplicates(channel: Channel): List<Channel>? {
        // The master is read once into a local, so the list stays consistent if promoteChannel
        // runs meanwhile. Example: members [A, B, C] with master B give [B, A, C].
        val group = groupOf(channel) ?: return null
        val master = group.master
        return listOf(master) + group.members.filter { it != master }
    }

    /**
     * Gives exactly what getDuplicates gives.
     */
    fun linkedChannels(channel: Channel): List<Channel>? = getDuplicates(channel)

    /** The copy that is shown and played for this channel. */
    fun preferredChannel(channel: Channel): Channel = groupOf(channel)?.master ?: channel

    /** Makes this copy the master of its group. */
    fun promoteChannel(channel: Channel, persist: Boolean = false, notify: Boolean = false) {
        // A channel in no group is ignored. notify only raises the source service's hasChanged
        // flag; the master changes whether it is set or not.
        val group = groupOf(channel) ?: return
        group.master = channel
        if (notify) {
            PlaybackManager.sourceService.hasChanged = true
        }
    }

    /** Kotlin default-argument form: bits 2 and 4 of mask leave persist and notify at false. */
    @JvmStatic
    fun promoteChannel(grouper: ChannelGrouper, channel: Channel, persist: Boolean, notify: Boolean, mask: Int) =
        grouper.promoteChannel(channel, (mask and 2) == 0 && persist, (mask and 4) == 0 && notify)

    /**
     * Forwards to the mask form. Example: mask 4 with notify true leaves notify false.
     */
    @JvmStatic
    fun `promoteChannel$default`(grouper: ChannelGrouper, channel: Channel, persist: Boolean, notify: Boolean, mask: Int) =
        promoteChannel(grouper, channel, persist, notify, mask)

    /** The shown copy of the channel with this key. */
    @JvmStatic
    fun findProgram(grouper: ChannelGrouper, key: String?, group: String?, mask: Int): Channel? =
        PlaybackManager.sourceService.findProgram(key, if ((mask and 2) != 0) null else group)?.let { preferredChannel(it) }

    /** The program paired with the first copy of the channel that keeps an archive. */
    fun findArchiveSource(activity: Activity, channel: Channel, source: EpgProgram?): Pair<EpgProgram, Channel>? {
        // Without a program there is nothing to pair, so the result is null.
        if (source == null) return null
        // An ungrouped channel is checked on its own. The master is tried first, so it wins when
        // it keeps an archive. The same program comes back with whichever copy fits, or null when
        // no copy has an archive.
        val candidates = getDuplicates(channel) ?: listOf(channel)
        return candidates.firstOrNull { it.hasArchive }?.let { Pair(source, it) }
    }
}
