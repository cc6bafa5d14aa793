/*
 * Parses a whole playlist while the reader is being constructed, picking XML or comma-separated
 * parsing from the flavour. Each entry with a name and an http URL is passed to config.onEntry
 * with a tag map and the URL. The same map object is cleared and refilled for every entry, so a
 * hook that keeps it sees later changes.
 */
package app.playlist2

import app.playlist.PlaylistParser.PlaylistHooks
import app.playlist.PlaylistParser.PlaylistTag
import app.settings2.SignatureVerifier as XmlUtils
import app.util.sanitized
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.BufferedReader
import java.io.IOException
import java.util.EnumMap
import java.util.LinkedHashMap

class PlaylistReader @Throws(IOException::class, XmlPullParserException::class) constructor(
    reader: BufferedReader,
    val config : PlaylistHooks,
    flavour: Int
) {
    init {
        // Flavour 1 is an XML playlist; anything else is a comma-separated list.
        if (flavour == 1)
            parseXml(reader)
        else
            parseM3u(reader)
    }

    /**
     * Comma-separated lines of the form [id,]name,url.
     * A "group,<title>" line sets the group for the entries after it.
     */
    private fun parseM3u(reader: BufferedReader) {
        val tags = EnumMap<PlaylistTag, String>(PlaylistTag::class.java)
        var currentGroup: String? = null

        while (true) {
            val line = reader.readLine() ?: return
            // Lines without a comma can be neither a group nor an entry.
            if (line.isEmpty() || !line.contains(',')) continue

            val w = line.split(',')
            // Both "group,News" and "group,News,x" set the group, and it stays in force for all
            // later entries until the next group line.
            if (w.size in 2..3 && w[0] == "group") {
                // Group title.
                currentGroup = w[1].sanitized()
                continue
            }

            if (w.size >= 2) {
                val id : String? = if (w.size >= 3) w[0].trim() else null
                val name : String = if (w.size >= 3) w[1] else w[0]
                val title : String = name.trim()

                // The URL is the last field, checked and passed on untrimmed.
                if (title.isNotEmpty() && StreamPatterns.httpPrefixes.any { w.last().startsWith(it) }) {
                    tags.clear()
                    id?.let { tags[PlaylistTag.CH_ID] = it }
                    tags[PlaylistTag.NAME] = title
                    if (currentGroup != null)
                        tags[PlaylistTag.GROUP_TITLE] = (currentGroup)
                    // We have a stream link.

                    val hook1 = config.onEntry
                    hook1?.invoke(tags, w.last())
                }
            }
        }
    }

    /**
     * Parse XML playlist. URLs follow entry-specific XML structures.
     */
    private fun parseXml(reader: BufferedReader) {
        val parser = XmlUtils.createParser(reader)
        val tags = LinkedHashMap<PlaylistTag, String>()
        var targetUrl : String? = null

        // title, image and location are collected from anywhere in the document; only a closing
        // track tag emits and resets them.
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "title" -> tags[PlaylistTag.NAME] = parser.nextText()
                        "image" -> parser.nextText().sanitized()?.let { tags[PlaylistTag.TVG_LOGO] = it }
                        "location" -> targetUrl = parser.nextText()
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "track") {
                        if (tags[PlaylistTag.NAME] != null && targetUrl?.let { url -> StreamPatterns.httpPrefixes.any { url.startsWith(it) } } == true) {
                            config.onEntry?.invoke(tags, targetUrl!!)
                        }

                        // Reset whether or not the track was emitted, so a rejected track leaves
                        // nothing for the next one.
                        tags.clear()
                        targetUrl = null
                    }
                }
            }
            // nextText has already moved to the end tag of the element it read, so this advances
            // past it.
            parser.next()
        }
    }
}
