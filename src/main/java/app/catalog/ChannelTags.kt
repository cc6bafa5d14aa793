/*
 * Forwards to AgeLabels.AGE_LABELS on every read, so both names give the same lazy list.
 */
package app.catalog

/**
 * Tags that lead the names of channels in restricted (adult) groups; ChannelManager strips them
 * from the shown name. The list is the age labels' lazy list.
 */
object ChannelTags {
    val prefixes: Lazy<List<String>>
        get() = AgeLabels.AGE_LABELS
}
