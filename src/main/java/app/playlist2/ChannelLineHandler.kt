/*
 * Turns playlist lines into a tree of movie and series entries. Each non-blank line goes through
 * invoke: '#' lines are handed to the parser, which fills the shared settings map with tags for
 * the next entry. A URL line then consumes those tags to build one Show item, under an optional
 * provider group and, for series, a per-title group. The settings map is cleared only after an
 * item is added.
 */
package app.playlist2

import app.channel.CategoryType
import app.lazy.isAllDigits
import app.lazy.splitOnPunctuation
import app.media.parse.VodItem
import app.playlist.PlaylistParser
import app.playlist.PlaylistParser.PlaylistTag
import app.playlist.TitleParser
import app.util.sanitized
import java.util.EnumMap

/**
 * Implements (String) -> Unit so it can serve as a per-line callback; lines is a reused scratch
 * list that splitOnPunctuation refills for each series title.
 */
class ChannelLineHandler(
    private val source: PlaylistParser,
    private val settings: EnumMap<PlaylistTag, String>,
    private val resolver : BaseSource,
    private val movieRoot: VodItem,
    private val seriesRoot: VodItem,
    private val lines: ArrayList<String>,
    val tp: TitleParser,
) : (String) -> Unit {

    override fun invoke(trimmed: String) {
        if (trimmed.isBlank()) return
        // Tag lines only add to settings; nothing is created until a URL line arrives.
        if (trimmed[0] == '#') {
            source.parseLine(trimmed, settings)
        } else if (StreamPatterns.httpPrefixes.any { trimmed.startsWith(it) }) {
            // URL line.
            if (settings[PlaylistTag.NAME].isNullOrBlank())
                return

            // The URL path wins over the TYPE tag: a URL containing "/movie/" is a movie even when
            // TYPE is "series".
            val (isMovie, isSeries) = when {
                trimmed.contains("/movie/") -> true to false
                trimmed.contains("/series/") -> false to true
                settings[PlaylistTag.TYPE] == "movie" -> true to false
                settings[PlaylistTag.TYPE] == "series" -> false to true
                else -> false to false
            }

            // Returning here leaves settings uncleared, so these tags are still present when the
            // next URL line arrives.
            if (!isMovie && !isSeries) return

            val providerName = resolver.resolveProviderName(settings)

            // Create channel item.
            val posterUrl = settings[PlaylistTag.TVG_LOGO].sanitized()
            // @formatter:off
            var title = settings[PlaylistTag.NAME]!!.trim()
            var seasonNum = 0
            var episodeNum = 0
            // Example: "|EN| Film" has '|' at index 0 and 3 and length 9, so it becomes "Film".
            if (title.startsWith('|') && title.length > 5 && title[3] == '|') {
                // Strip a leading '|XX|' prefix.
                title = title.substring(4).trim()
            }

            // Create root grouping item.
            var rootItem: VodItem
            // Provider groups are found by title before one is created, so repeated provider names
            // share a single group.
            if (providerName != null && isMovie) {
                // Provider name specified - group by that.
                rootItem = movieRoot.children.find { it.info.title == providerName }
                    ?: VodItem(movieRoot, CategoryType.Group).apply {
                        setTitle(providerName)
                        movieRoot.children.add(this)
                    }
            } else if (providerName != null && isSeries) {
                rootItem = seriesRoot.children.find { it.info.title == providerName }
                    ?: VodItem(seriesRoot, CategoryType.Group).apply {
                        setTitle(providerName)
                        seriesRoot.children.add(this)
                    }

            } else {
                // No provider name specified.
                rootItem = if (isMovie) movieRoot else seriesRoot
            }
            if (isSeries) {
                // Try and extract series, season and episode data from title.
                splitOnPunctuation(title, lines)
                for (w in lines) {
                    // Takes tokens like "S2" to "S999" or "e05". For "Show S02 E15" season is 2
                    // and episode 15 and the title becomes "Show"; "S00" leaves season 0 and the
                    // token stays in the title.
                    if (w.length in 2..4 && w.substring(1).isAllDigits()) {
                        val firstChar = w[0].lowercaseChar()
                        if (firstChar == 's') {
                            seasonNum = w.substring(1).toInt()
                            if (seasonNum > 0)
                                title = title.replace(w, "").trim()
                        } else if (firstChar == 'e') {
                            episodeNum = w.substring(1).toInt()
                            if (episodeNum > 0)
                                title = title.replace(w, "").trim()
                        }
                    }
                }
                // Create series entry.
                var seasonItem = rootItem.children.find { it.info.title == title }
                // Entries with the same cleaned title share one group, whose icon comes from the
                // first entry that created it.
                if (seasonItem == null) {
                    seasonItem = VodItem(rootItem, CategoryType.Group)
                    seasonItem.setTitle(title)
                    seasonItem.info.iconUrl = posterUrl
                    rootItem.children.add(seasonItem)
                }
                rootItem = seasonItem
            }

            // Create series/movie entry.
            val item = VodItem(rootItem, CategoryType.Show)
            item.setTitle(title)
            tp.apply(item.info, 0)
            // Assigned after tp.apply, so these values replace any season or episode it wrote.
            item.info.season = seasonNum
            item.info.episode = episodeNum
            item.info.iconUrl = posterUrl
            // The stream URL itself is stored as the item's description.
            item.description = trimmed.trim()
            // The attributes map is created on the first tag present, so an item with none of
            // these five tags keeps whatever attributes it started with.
            settings[PlaylistTag.USER_AGENT]?.let {(item.attributes ?: run { item.attributes = HashMap(); item.attributes })?.set("ua", it) }
            settings[PlaylistTag.REFERRER]?.let { (item.attributes ?: run { item.attributes = HashMap(); item.attributes })?.set("ref", it) }
            settings[PlaylistTag.DRM_TYPE]?.let { (item.attributes ?: run { item.attributes = HashMap(); item.attributes })?.set("d-t", it) }
            settings[PlaylistTag.DRM_URL]?.let { (item.attributes ?: run { item.attributes = HashMap(); item.attributes })?.set("d-u", it) }
            settings[PlaylistTag.DRM_KEY]?.let { (item.attributes ?: run { item.attributes = HashMap(); item.attributes })?.set("d-k", it) }
            // @formatter:on
            rootItem.children.add(item)
            // Clearing here keeps this entry's tags from carrying into the next one.
            settings.clear()
        }
    }
}
